/*
 * Wraps a PremiumStatusManager so that listeners can be added to it or removed from it. Adding
 * goes through the manager's own addListener. Removing edits the manager's listeners collection
 * directly while holding the manager's monitor.
 */
package app.premium3;

import app.premium.billing.PremiumStatusManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumStatusHolder {
    public final PremiumStatusManager premiumStatus;

    /**
     * Both branches run the same null check and assignment, so variant has no effect on the
     * result.
     */
    public PremiumStatusHolder(PremiumStatusManager premiumStatus, int variant) {
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(premiumStatus, "premiumStatusManager");
                this.premiumStatus = premiumStatus;
                return;
            default:
                Intrinsics.checkNotNullParameter(premiumStatus, "premiumStatusManager");
                this.premiumStatus = premiumStatus;
                return;
        }
    }

    public void addListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        premiumStatus.addListener(listener);
    }

    public void removeListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        PremiumStatusManager premiumStatus = this.premiumStatus;
        // Locking on the manager itself makes the removal exclusive with any other code that
        // synchronizes on the same manager.
        synchronized (premiumStatus) {
            premiumStatus.listeners.remove(listener);
        }
    }
}
