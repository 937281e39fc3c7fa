package player;

import kotlin.coroutines.Continuation;

import settings.PlayerSettings;

/**
 * Keeps whether the player opens by itself when a channel is tuned in; the settings screen's use
 * case holds it, and the members come with the callers that read or change the choice.
 */
public final class OpenPlayerOnTuneInRepository {
    // The choice is kept where the tune-in check reads it ("openPlayerOnTuneIn").
    public final PlayerSettings playerSettings;

    public OpenPlayerOnTuneInRepository(PlayerSettings playerSettings) {
        this.playerSettings = playerSettings;
    }

    public final Object setOpenPlayerOnTuneIn(boolean open, Continuation completion) {
        return playerSettings.store.setBooleanSetting("openPlayerOnTuneIn", open, completion);
    }
}
