/*
 * Wraps a single KeepScreenOnNotifier in a final public field so other code can reach it through
 * this holder; the constructor rejects a null notifier.
 */
package di;

import app.quality.KeepScreenOnNotifier;

import kotlin.jvm.internal.Intrinsics;

public final class KeepScreenOnHolder {
    public final KeepScreenOnNotifier keepScreenOnManager;

    /**
     * Every value of i, including values other than 1, runs the same null check and assignment, so
     * i does not change the result; a null notifier throws before the field is set.
     */
    public KeepScreenOnHolder(KeepScreenOnNotifier keepScreenOnNotifier, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(keepScreenOnNotifier, "keepScreenOnManager");
                this.keepScreenOnManager = keepScreenOnNotifier;
                return;
            default:
                Intrinsics.checkNotNullParameter(keepScreenOnNotifier, "keepScreenOnManager");
                this.keepScreenOnManager = keepScreenOnNotifier;
                return;
        }
    }
}
