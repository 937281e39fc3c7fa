package app.player.monitor;

import kotlin.jvm.internal.Intrinsics;

/**
 * A change of the player's queue, with the reason the queue moved on.
 */
public class ContentLockConfig {
    public final ForceConsentUpdateContinuation reason;

    public ContentLockConfig(ForceConsentUpdateContinuation reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
