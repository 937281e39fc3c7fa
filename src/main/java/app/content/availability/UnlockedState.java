/*
 * Singleton transitional lock state whose isUnlocked always returns true.
 */
package app.content.availability;

public final class UnlockedState implements TransitionalContentLockState {
    public static final UnlockedState INSTANCE = new UnlockedState();

    @Override
    public final boolean isUnlocked() {
        return true;
    }
}
