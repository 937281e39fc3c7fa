/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.clock;

public abstract class AbstractTimeSource {
}
