/*
 * Pairs the player context reader with its writer so one object can be injected where both are
 * needed.
 */
package app.playback4;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerContextHolder {
    public final PlayerContextWatcher getPlayerContextUseCase;
    public final SetPlayerContextUseCase setPlayerContextUseCase;

    public PlayerContextHolder(PlayerContextWatcher getPlayerContextUseCase, SetPlayerContextUseCase setPlayerContextUseCase) {
        // Both null checks throw with the parameter name at construction.
        Intrinsics.checkNotNullParameter(getPlayerContextUseCase, "getPlayerContextUseCase");
        Intrinsics.checkNotNullParameter(setPlayerContextUseCase, "setPlayerContextUseCase");
        this.getPlayerContextUseCase = getPlayerContextUseCase;
        this.setPlayerContextUseCase = setPlayerContextUseCase;
    }
}
