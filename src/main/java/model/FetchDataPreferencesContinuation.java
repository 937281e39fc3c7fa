package model;

/**
 * The transport buttons a widget offers (WidgetData.transportControlSet): a channel can be skipped
 * to its neighbours in the list it was tuned from; a playlist or an episode only plays and pauses.
 */
public enum FetchDataPreferencesContinuation {
    PLAY_PAUSE,
    CHANNEL_SURFING
}
