/*
 * Two stateless UiState instances, loading and idle, which can be told apart only by reference.
 */
package app.channel.ui;

public final class ChannelLoadState extends UiState {
    public static final ChannelLoadState loading = new ChannelLoadState();
    public static final ChannelLoadState idle = new ChannelLoadState();
}
