package app.channel.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A channel list's listener for the now-playing display setting, as the list's screen puts it
 * into the setting's listeners: it is told each new value.
 */
public interface ChannelsNowPlayingListener extends Function1<Object, Unit> {
}
