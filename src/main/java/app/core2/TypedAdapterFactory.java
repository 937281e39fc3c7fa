package app.core2;

/**
 * Gives the stream adapter for one type of cached value, the type named by the caller's int.
 */
public interface TypedAdapterFactory {
    BaseAdapter createAdapter(int type);
}
