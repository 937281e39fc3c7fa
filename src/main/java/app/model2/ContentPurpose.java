package app.model2;

/**
 * Why a track was played: live radio or content chosen on demand. The label is the value
 * stored with a performance event and read back from it.
 */
public enum ContentPurpose {
    Radio("radio"),
    OnDemand("on_demand");

    public static final Companion Companion = new Companion();

    public final String label;

    ContentPurpose(String label) {
        this.label = label;
    }

    /** Callers reach the label lookup through it and do the lookup inline. */
    public static final class Companion {
        private Companion() {
        }
    }
}
