package app.playlist.ui;

/**
 * Read before a view is taken out of its parent, so that this class is loaded before the first
 * removal; it holds nothing else.
 */
final class ViewRemoval {
    static final Object marker = new Object();

    private ViewRemoval() {
    }
}
