package di;

import app.quality.NowPlayingInfoNotifier;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Both branches are identical, so the int has no effect; a null notifier is always rejected with
 * that parameter name.
 */
public final class NowPlayingInfoHolder {
    public final NowPlayingInfoNotifier displayNowPlayingInfoManager;

    public NowPlayingInfoHolder(NowPlayingInfoNotifier nowPlayingInfoNotifier, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(nowPlayingInfoNotifier, "displayNowPlayingInfoManager");
                this.displayNowPlayingInfoManager = nowPlayingInfoNotifier;
                return;
            default:
                Intrinsics.checkNotNullParameter(nowPlayingInfoNotifier, "displayNowPlayingInfoManager");
                this.displayNowPlayingInfoManager = nowPlayingInfoNotifier;
                return;
        }
    }

    // The notifier hands the new setting to every listener in its set, so a screen that wants
    // the updates puts its listener there and takes it out again when it is cleared.
    public final void addListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        displayNowPlayingInfoManager.setListeners((Set) SetsKt.plus(displayNowPlayingInfoManager.getListeners(), listener));
    }

    public final void removeListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        displayNowPlayingInfoManager.setListeners((Set) SetsKt.minus(displayNowPlayingInfoManager.getListeners(), listener));
    }
}
