/*
 * Single-method hook through which a published value is delivered.
 */
package app.core2;

public interface Callback {
    void onResult(Object obj);
}
