package app.ui.ext;

/**
 * What an analytics event filter decided: a result code (1 lets the event through, the others name
 * the limit or check that dropped it) and, when the filter makes one, the event to send instead.
 */
public final class JsonWriter {
    public final int code;
    public final Object event;

    /**
     * The filters pass 18 as the last argument: the mask of the Kotlin constructor's defaulted
     * parameters, which this class has none of.
     */
    public JsonWriter(int code, Object event, int defaults) {
        this.code = code;
        this.event = event;
    }
}
