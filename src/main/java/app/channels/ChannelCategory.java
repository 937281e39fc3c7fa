package app.channels;

/**
 * The categories of the channels screen, one a tab, in the order of its pager: the popular
 * channels, all channels, the styles, and the member's followed channels.
 */
public enum ChannelCategory {
    POPULAR,
    ALL,
    STYLES,
    FOLLOWED
}
