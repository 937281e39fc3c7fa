// Stand-in for CleverTap's CTInboxListViewFragment.InboxListener (served only as an AAR), under the
// name its caller uses: the inbox screen that hears of the messages its list shows and of taps on
// them. Its caller reaches the screen itself, so no member is called here.
package app.inbox.carousel;

public interface InboxListener {
}
