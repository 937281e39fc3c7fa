/*
 * Lock state whose only query is whether content is unlocked.
 */
package app.content.availability;

public interface ContentLockState {
    boolean isUnlocked();
}
