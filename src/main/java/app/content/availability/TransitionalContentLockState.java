/*
 * Marker subinterface of ContentLockState that declares no members of its own.
 */
package app.content.availability;

public interface TransitionalContentLockState extends ContentLockState {
}
