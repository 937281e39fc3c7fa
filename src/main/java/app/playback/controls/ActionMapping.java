/*
 * Pairs a long flag with a notification action as an immutable value whose equality, hash and text
 * all come from both fields.
 */
package app.playback.controls;

import androidx.core.app.NotificationCompat.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMapping {
    public final long flag;
    public final Action action;

    public ActionMapping(long l, Action sessionAction) {
        this.flag = l;
        this.action = sessionAction;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionMapping)) {
            return false;
        }
        ActionMapping actionMapping = (ActionMapping)object;
        if (this.flag != actionMapping.flag) {
            return false;
        }
        // areEqual also treats two null actions as equal.
        return Intrinsics.areEqual(this.action, actionMapping.action);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit flag into an int by xoring its halves, so flag 0x100000001 folds to 0
        // and the hash is just the action's hash. It calls action.hashCode directly, so it needs a
        // non-null action.
        return this.action.hashCode() + (int) (this.flag ^ this.flag >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "ActionMapping(flag=" + this.flag + ", action=" + this.action + ")";
    }

    /** The service reads the flag as the action's mask over the playback state's actions. */
    public final long getActionMask() {
        return this.flag;
    }
}
