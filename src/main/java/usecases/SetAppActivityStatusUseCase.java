package usecases;

import app.lifecycle.AppActivityStatusManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the app active or inactive. The lifecycle observers that hold it write the new state
 * through statusManager themselves, as each foreground or background change arrives.
 */
public final class SetAppActivityStatusUseCase {
    public final AppActivityStatusManager statusManager;
    public final int kind;

    public SetAppActivityStatusUseCase(AppActivityStatusManager statusManager, int kind) {
        Intrinsics.checkNotNullParameter(statusManager, "statusManager");
        this.statusManager = statusManager;
        this.kind = kind;
    }
}
