package app.filter;

/**
 * Where a channel list takes its channels from: one filter by its key, or no filter at all.
 */
public abstract class ChannelFilterOption {
}
