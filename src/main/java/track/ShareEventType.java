package track;

/**
 * The share action's states, which carry no data: loading what sharing needs, ready to share,
 * hidden (the track cannot be shared), or idle before anything was asked.
 */
public final class ShareEventType implements ShareEvent {
    public static final ShareEventType IDLE = new ShareEventType("IDLE");
    public static final ShareEventType LOADING = new ShareEventType("LOADING");
    public static final ShareEventType READY = new ShareEventType("READY");
    public static final ShareEventType HIDDEN = new ShareEventType("HIDDEN");

    private final String name;

    private ShareEventType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
