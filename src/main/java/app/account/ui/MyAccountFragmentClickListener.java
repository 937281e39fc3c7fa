/*
 * Sends a tap on one of the account screen's entries to its destination. The kind is fixed when
 * the listener is built, and one listener class serves all the entries. Each tap reads the
 * fragment's view model for its navigation host at that moment, not at construction, so a listener
 * can be made before navigation is set. Every branch follows the same steps: it checks the
 * fragment, fetches the host, then either navigates or throws the uninitialized-property error.
 */
package app.account.ui;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.playlist.ui.PlaylistsNavigatorHost;

import com.obrezo.app.R;
import com.obrezo.app.ui.settings.MyAccountFragment;

import navutil.NavigationHelper;

import app.actions.ToggleAction;

/**
 * Click handler for the account screen entries, with kind picking the destination: 0 settings, 1
 * account, 2 followed channels, 3 history, 4 favorites, 5 help, any other audio quality.
 */
public final class MyAccountFragmentClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 5 all reach the default branch, so a kind of 6 or -1 opens audio
     * quality.
     */
    public final int kind;
    public final MyAccountFragment fragment;

    /**
     * The fragment comes before the kind here, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public MyAccountFragmentClickListener(MyAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MyAccountFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] kPropertyArr = MyAccountFragment.delegatedProperties;
                // This fails at once on a null fragment, before its view model is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistsNavigatorHost playlistsNavigatorHost = fragment.getViewModel().navigation;
                // Each branch throws if the view model's navigation has not been set yet, so
                // clicks before it is set crash.
                if (playlistsNavigatorHost != null) {
                    // Settings opens through the helper, which takes only the nav controller and
                    // no arguments.
                    NavigationHelper.openSettings(playlistsNavigatorHost.navController);
                    return;
                } else {
                    // This call always throws, so the throw null after it never runs; it only ends
                    // the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 1:
                KProperty[] kPropertyArr2 = MyAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistsNavigatorHost playlistsNavigatorHost2 = fragment.getViewModel().navigation;
                if (playlistsNavigatorHost2 != null) {
                    NavigationHelper.openAccount(playlistsNavigatorHost2.navController);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 2:
                KProperty[] kPropertyArr3 = MyAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistsNavigatorHost playlistsNavigatorHost3 = fragment.getViewModel().navigation;
                if (playlistsNavigatorHost3 != null) {
                    // Followed channels is the only destination here that is given arguments.
                    Bundle bundle = new Bundle();
                    // Opens the channels screen on the followed tab, with no tag filter and no
                    // channel to play.
                    bundle.putString("tab", "followed");
                    bundle.putString("tag", null);
                    bundle.putString("play", null);
                    // Unlike the other branches, this one goes through ToggleAction, which takes
                    // the host, its controller, the destination and the bundle together.
                    ToggleAction.navigate(playlistsNavigatorHost3, playlistsNavigatorHost3.navController, R.id.channelsFragment, bundle);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            case 3:
                KProperty[] kPropertyArr4 = MyAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistsNavigatorHost playlistsNavigatorHost4 = fragment.getViewModel().navigation;
                if (playlistsNavigatorHost4 != null) {
                    // History is opened through the host's own navigateTo with no arguments, as
                    // help and audio quality are.
                    playlistsNavigatorHost4.navigateTo(playlistsNavigatorHost4.navController, R.id.historyFragment, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 4:
                KProperty[] kPropertyArr5 = MyAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistsNavigatorHost playlistsNavigatorHost5 = fragment.getViewModel().navigation;
                if (playlistsNavigatorHost5 != null) {
                    // Favorites is opened on the nav controller directly, with no arguments and no
                    // navigation options, bypassing the host's navigateTo.
                    playlistsNavigatorHost5.navController.navigate(R.id.favoritesMediaSelectionFragment, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            case 5:
                KProperty[] kPropertyArr6 = MyAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistsNavigatorHost playlistsNavigatorHost6 = fragment.getViewModel().navigation;
                if (playlistsNavigatorHost6 != null) {
                    // Help takes the same path as history, with only the destination id changed.
                    playlistsNavigatorHost6.navigateTo(playlistsNavigatorHost6.navController, R.id.helpFragment, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
            default:
                KProperty[] kPropertyArr7 = MyAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistsNavigatorHost playlistsNavigatorHost7 = fragment.getViewModel().navigation;
                if (playlistsNavigatorHost7 != null) {
                    // Every kind not matched above ends here, so a new entry needs its own case
                    // before this branch.
                    playlistsNavigatorHost7.navigateTo(playlistsNavigatorHost7.navController, R.id.audioQualityFragment, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
        }
    }
}
