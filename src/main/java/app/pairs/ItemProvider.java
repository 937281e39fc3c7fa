package app.pairs;

/** Hands out the item at a position, for lists that are built lazily. */
public interface ItemProvider {
    Object get(int index);
}
