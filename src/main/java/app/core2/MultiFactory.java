package app.core2;

/**
 * One class for several use cases, each built from its own collaborators. The player view model
 * only holds one for the member's store, so the roles' members come with the callers that use them.
 */
public final class MultiFactory {
    // Which use case this one is built for; the analytics manager's content lock asks for kind 14.
    public int kind;

    public MultiFactory() {
    }

    public MultiFactory(int kind) {
        this.kind = kind;
    }
}
