/*
 * Provides one shared Idle player UI state, so code can compare against INSTANCE by identity.
 */
package app.player;

public final class Idle extends PlayerUiState {
    public static final Idle INSTANCE = new Idle();
}
