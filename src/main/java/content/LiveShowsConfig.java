package content;

/**
 * The settings of the main screen's live shows list as its module provides them: how many shows
 * it takes, and whether shows that have ended stay in it.
 */
public final class LiveShowsConfig {
    public final int limit;
    public final boolean includeEnded;

    public LiveShowsConfig(int limit, boolean includeEnded) {
        this.limit = limit;
        this.includeEnded = includeEnded;
    }
}
