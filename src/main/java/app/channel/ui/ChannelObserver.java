/*
 * Marker interface that adds nothing beyond what NavigatorCallback declares.
 */
package app.channel.ui;

import app.home.NavigatorCallback;

public interface ChannelObserver extends NavigatorCallback {
}
