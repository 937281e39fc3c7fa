package stages;

/** Ties a session collector to the pipeline stage that feeds it. */
public final class StageCallback {
    public final Object stage;
    public final int kind;

    public StageCallback(Object stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }
}
