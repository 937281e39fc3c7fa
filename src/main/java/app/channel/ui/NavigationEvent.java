/*
 * Empty abstract base type shared by ChannelSelected, ShowSelected and RefreshRequested.
 */
package app.channel.ui;

public abstract class NavigationEvent {
}
