package app.core2;

/**
 * An item an IntResolver maps to an int; what the item holds is up to the resolver that reads it.
 */
public interface ResolvableItem {
}
