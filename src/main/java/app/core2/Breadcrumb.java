package app.core2;

/**
 * One crumb of the store: a line of text and the time it was left.
 */
public final class Breadcrumb {
    public String text;
    public long timestamp;

    @Override
    public final String toString() {
        return timestamp + " " + text + "\n";
    }
}
