/*
 * Empty final class that declares no state or behavior.
 */
package app.core2;

public final class ReservedHolder {
}
