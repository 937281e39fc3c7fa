package playback

import monitoring.MonitorState

/**
 * Reads what the monitors share. Each presenter graph gets its own reader over the one state.
 */
class MonitorReader(@JvmField val monitorState: MonitorState)
