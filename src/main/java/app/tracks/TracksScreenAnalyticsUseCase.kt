package app.tracks

import analytics.AnalyticsManager

/**
 * The analytics that the track and playlist lists report their screens through; the playlists'
 * view models hold it beside their other use cases.
 */
class TracksScreenAnalyticsUseCase(val analyticsManager: AnalyticsManager)
