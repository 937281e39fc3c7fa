package app.factory;

/**
 * The two arguments an object wrapper builds its product from, kept until the product is asked for
 * (ObjectWrapper.createData makes a new one at each call).
 */
public final class FactoryArgs {
    public final Object source;
    public final Object scope;

    public FactoryArgs(Object source, Object scope) {
        this.source = source;
        this.scope = scope;
    }
}
