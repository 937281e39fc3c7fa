package app.loader;

/**
 * Creates the data object that its arguments describe, afresh at each call.
 */
public interface Codec {
    Object createData();
}
