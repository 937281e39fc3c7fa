/*
 * Exposes every ChannelCategory constant as one EnumEntries list, built once at class load.
 */
package app.channel.viewmodel;

import app.channels.ChannelCategory;

public abstract class ChannelSectionTypes {

	public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ChannelCategory.values());

}
