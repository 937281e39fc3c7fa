/*
 * Acts as a one-argument function that handles a matched deep-link path, and kind picks what it
 * does. Kind 0 takes the first captured group of the match as a channel key. It navigates to a
 * destination with that key and a channelId of -1, then launches RequestChannelTuneIn for the same
 * key in the view model's scope. Any other kind checks that appFeatures is set and navigates to a
 * fixed destination without arguments.
 */
package app.routing;

import kotlin.Unit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.home.MainViewModel;
import app.home.RequestChannelTuneIn;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.MainActivity;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import app.navigation.NavRouteBuilder;

import kotlin.text.MatchResult;

public final class PlayRouteHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the play route, anything else for the account route, as
     * RouteHandler registers them.
     */
    public final int kind;
    public final MainActivity activity;
    public final NavRouteBuilder routeBuilder;

    public PlayRouteHandler(MainActivity mainActivity, NavRouteBuilder routeBuilder, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
        this.routeBuilder = routeBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MatchResult periodMatcher = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(periodMatcher, "it");
                MainActivity mainActivity = this.activity;
                mainActivity.logger.log("play path handler");
                // Group 1 is the \w+ capture of the play pattern, so for /play/abc the key is abc.
                String str = (String) periodMatcher.getGroupValues().get(1);
                NavController navController = this.routeBuilder.navController;
                String channelKey = (String) periodMatcher.getGroupValues().get(1);
                Bundle bundle = new Bundle();
                bundle.putLong("channelId", -1L);
                bundle.putString("channelKey", channelKey);
                navController.navigate(2131427666, bundle, null);
                MainViewModel viewModel = mainActivity.getViewModel();
                Intrinsics.checkNotNullParameter(str, "channelKey");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestChannelTuneIn(viewModel, str, null));
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((MatchResult) obj, "it");
                // This is only a guard: it throws UninitializedPropertyAccessException when
                // appFeatures was never set, and its value is not otherwise read.
                if (this.activity.appFeatures == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appFeatures");
                    throw null;
                }
                this.routeBuilder.navController.navigate(2131427440, null, null);
                return Unit.INSTANCE;
        }
    }
}
