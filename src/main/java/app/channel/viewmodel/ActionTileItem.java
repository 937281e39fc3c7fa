package app.channel.viewmodel;

/**
 * The tile after a partial page of channels, which leads on to the rest; compared by identity.
 */
public final class ActionTileItem extends ChannelListItem {
	public static final ActionTileItem INSTANCE = new ActionTileItem();
}
