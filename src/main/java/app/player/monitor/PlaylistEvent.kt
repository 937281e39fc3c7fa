package app.player.monitor

/**
 * A tune-in request as the widgets hold it (WidgetData.tuneInRequest): every [PlayerRequest] is
 * one, so the widget's play button tunes in as the app's own requests do.
 */
interface PlaylistEvent
