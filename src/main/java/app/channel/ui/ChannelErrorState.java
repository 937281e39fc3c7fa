/*
 * Stateless error UiState, exposed as one shared instance and compared by reference.
 */
package app.channel.ui;

public final class ChannelErrorState extends UiState {
    public static final ChannelErrorState instance = new ChannelErrorState();
}
