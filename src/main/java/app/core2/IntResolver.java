/*
 * Contract for turning a ResolvableItem into an int.
 */
package app.core2;

public interface IntResolver {

    int resolve(ResolvableItem item);
}
