// Stand-in for CleverTap's stored inbox message (the SDK's CTMessageDAO, served only as an AAR),
// under the name its caller uses: a message as the inbox's database keeps it, by its id.
package app.inbox.carousel;

public final class InboxMessageStore {
    public final String messageId;

    public InboxMessageStore(String messageId) {
        this.messageId = messageId;
    }
}
