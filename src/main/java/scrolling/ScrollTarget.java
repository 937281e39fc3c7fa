package scrolling;

/**
 * Told by a list's scroll listener when the list comes to rest.
 */
public interface ScrollTarget {
    void onScrollIdle();
}
