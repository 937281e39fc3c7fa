/*
 * Mutable holder for one SkipRuleset, null until assigned.
 */
package app.player.sync;

import app.skip.model.SkipRuleset;

public final class SyncSessionHolder {
    public SkipRuleset session;
}
