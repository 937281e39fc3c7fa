package catalog;

/**
 * Mutable holder for a single Track; item starts as null.
 */
public final class ItemHolder {
    public Track item;
}
