/*
 * Navigation event that carries the chosen channel's id; the id is not checked for null.
 */
package app.channel.ui;

public final class ChannelSelected extends NavigationEvent {
    public final String channelId;

    public ChannelSelected(String channelId) {
        this.channelId = channelId;
    }
}
