package update;

/**
 * Several small policies merged under one name; kind tells which one an instance is. The rating
 * request takes kind 1.
 */
public final class UpdatePolicy {
    public final int kind;

    public UpdatePolicy(int kind) {
        this.kind = kind;
    }
}
