package appwidget

/**
 * The controls that the home screen widget sends to the player service, named in the service's
 * action ("TrackPlayerService.ACTION_WIDGET_CONTROL." plus the name). The service picks its task by
 * the order declared here: toggle play, pause, skip, stop, previous.
 */
enum class WidgetControl {
    TOGGLE_PLAY,
    PAUSE,
    SKIP,
    STOP,
    PREVIOUS,
}
