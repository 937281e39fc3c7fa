package app.channel.ui;

/**
 * What the channel detail screen shows: loading or idle, an error, or the channel's data.
 */
public abstract class UiState {
}
