/*
 * Gathers the main activity's callbacks into one function class whose kind picks what invoke does
 * with its single argument. Kind 3 fills a route builder with path patterns and points matches at
 * kinds 0 to 2 here and at PlayRouteHandler. Kinds 0 and 1 launch a RequestSsoSignIn coroutine in
 * the view model's scope, and kind 2 only logs. Other kinds react to back presses, config states,
 * messages, player slide requests, booleans, navigation events and URL strings by changing the
 * activity's views, menus, window, drawer and player panel. Every branch but the URL one returns
 * Unit; that one returns a Boolean telling whether any handler took the link.
 */
package app.routing;

import kotlin.Unit;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.home.ConfigLoaded;
import app.home.ConfigLoading;
import app.home.ConfigState;
import app.home.MainViewModel;
import app.home.MessageType;
import app.home.NavigatorConfig;
import app.home.NavigationEvent;
import app.home.RequestSsoSignIn;
import app.home.ToolbarClearUpdate;
import app.home.ToolbarTabsUpdate;
import app.home.ToolbarViewUpdate;
import app.player.slide.PlayerSlideRequest;
import app.player.slide.PlayerSlideState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.browse.MixedListAdapter;
import app.deeplink.DeepLinkRouter;
import app.contentsync.BillingClient;
import layout.Section;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.MainActivity;

import androidx.activity.OnBackPressedCallback;

import de.hafas.slidinguppanel.SlidingUpPanelLayout;

import logging.Logger2;

import androidx.appcompat.app.ActionBar;

import androidx.navigation.NavController;

import java.util.List;

import drawer.DrawerItem;

import kotlin.jvm.functions.Function1;

import app.navigation.NavRouteBuilder;

import kotlin.text.MatchResult;

import kotlin.collections.CollectionsKt;

import de.hafas.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * Each instance keeps only its kind and the activity, so a new one is made per use, as kind 3 does
 * for each route.
 */
public final class RouteHandler extends Lambda implements Function1 {
    /**
     * Values 0 to 10 select the branches below; any other value falls to the URL branch.
     */
    public final int kind;
    public final MainActivity activity;

    public RouteHandler(MainActivity mainActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MatchResult periodMatcher = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(periodMatcher, "it");
                this.activity.logger.log("oauth path handler");
                MainViewModel viewModel = this.activity.getViewModel();
                // The whole matched text is sent, not a group: with ^/oauth.*$ a path like
                // /oauth?code=x yields /oauth?code=x.
                String group = periodMatcher.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestSsoSignIn(viewModel, group, null));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((MatchResult) obj, "it");
                this.activity.logger.log("sso path handler");
                MainViewModel viewModel = this.activity.getViewModel();
                // Unlike kind 0, this passes null in place of a matched path.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestSsoSignIn(viewModel, null, null));
                return Unit.INSTANCE;
            }
            case 2: {
                MatchResult periodMatcher = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(periodMatcher, "it");
                Logger2 logger = this.activity.logger;
                // This pattern matches only / or / followed by a query, so nothing on screen needs
                // to change.
                String group = periodMatcher.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                logger.log("Empty path deeplink [[" + group + "]] considered handled since main activity is open, do nothing.");
                return Unit.INSTANCE;
            }
            case 3: {
                NavRouteBuilder routeBuilder = (NavRouteBuilder) obj;
                Intrinsics.checkNotNullParameter(routeBuilder, "$this$route");
                MainActivity mainActivity = this.activity;
                // The oauth and sso patterns end in .*$ and take any tail; the sso one covers both
                // /sso and /__/auth paths. PlayRouteHandler also gets the builder because it
                // navigates with the builder's navController.
                routeBuilder.addRoute("^/oauth.*$", new RouteHandler(mainActivity, 0));
                routeBuilder.addRoute("^/(?:sso|__/auth).*$", new RouteHandler(mainActivity, 1));
                routeBuilder.addRoute("^/play/(\\w+)", new PlayRouteHandler(mainActivity, routeBuilder, 0));
                routeBuilder.addRoute("^/account", new PlayRouteHandler(mainActivity, routeBuilder, 1));
                // Accepts / and / with a query such as /?ref=x, but not /x.
                routeBuilder.addRoute("^/(?:\\?.*)?$", new RouteHandler(mainActivity, 2));
                return Unit.INSTANCE;
            }
            case 4: {
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                MainActivity mainActivity = this.activity;
                SlidingUpPanelLayout slidingUpPanelLayout = mainActivity.slidingLayout;
                // A null layout yields null, which is not EXPANDED, so back then falls through to
                // the back stack.
                if ((slidingUpPanelLayout != null ? slidingUpPanelLayout.getPanelState() : null) == PanelState.EXPANDED) {
                    // Only posts a COLLAPSED request to the view model's playerSlideRequest; the
                    // panel itself is not changed here.
                    mainActivity.getViewModel().playerSlideRequest.setValue(new PlayerSlideRequest(PlayerSlideState.COLLAPSED));
                } else if (!mainActivity.getNavController().popBackStack()) {
                    mainActivity.finish();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ConfigState configState = (ConfigState) obj;
                MainActivity mainActivity = this.activity;
                // States other than loading and loaded change nothing.
                if (configState instanceof ConfigLoading) {
                    MainActivity.setSplashVisible(mainActivity, true);
                } else if (configState instanceof ConfigLoaded) {
                    MainActivity.setSplashVisible(mainActivity, false);
                    // Only a ConfigLoaded state carries a config, and its flags drive every step
                    // below.
                    NavigatorConfig navigatorConfig = ((ConfigLoaded) configState).config;
                    Logger2 logger = mainActivity.logger;
                    logger.log("configureUI: config: " + navigatorConfig);
                    // Orientation is reset on every loaded config, picking one of two fixed values
                    // by the landscape flag.
                    mainActivity.setRequestedOrientation(navigatorConfig.landscape ? 13 : 7);
                    MainMenuProvider mainMenuProvider = mainActivity.primaryMenuProvider;
                    // Each provider is removed before it may be added again, so a repeated config
                    // never registers it twice and a turned-off flag drops it.
                    mainActivity.removeMenuProvider(mainMenuProvider);
                    if (navigatorConfig.hasSlideMenu) {
                        mainActivity.addMenuProvider(mainMenuProvider);
                    }
                    MainMenuProvider mainMenuProvider2 = mainActivity.secondaryMenuProvider;
                    mainActivity.removeMenuProvider(mainMenuProvider2);
                    if (navigatorConfig.hasAnchorMenu) {
                        mainActivity.addMenuProvider(mainMenuProvider2);
                    }
                    // The one search box of the app, in the toolbar of the screens that show search.
                    app.ui.search.SearchMenuController searchBox = (app.ui.search.SearchMenuController) ((app.di3.ActivityComponent) mainActivity.activityComponentLazy.getValue()).appComponent.searchBoxProvider.get();
                    // The menu is made anew on the next frame and an open box goes with it: its
                    // collapse clears no one's query, and a search screen's box opens again with
                    // the query the controller keeps.
                    if (searchBox.searchMenuItem != null && searchBox.searchMenuItem.isActionViewExpanded() && searchBox.getSearchView() != null) {
                        searchBox.getSearchView().setOnQueryTextListener(null);
                        // The |= keeps an expand that is already pending and raises it only when
                        // some search controller is registered.
                        searchBox.pendingExpand |= !searchBox.searchControllers.isEmpty();
                    }
                    // Follows the same remove-then-add rule as the menu providers, after the open
                    // box was dealt with above.
                    mainActivity.removeMenuProvider(searchBox);
                    if (navigatorConfig.showSearch) {
                        mainActivity.addMenuProvider(searchBox);
                    }
                    BillingClient navDrawer = mainActivity.navDrawer;
                    if (navDrawer != null) {
                        navDrawer.configureUI(navigatorConfig);
                    }
                    ActionBar supportActionBar = mainActivity.getSupportActionBar();
                    // With a null action bar, the whole toolbar and up-button setup below is
                    // skipped.
                    if (supportActionBar != null) {
                        if (navigatorConfig.showToolbar) {
                            supportActionBar.show();
                        } else if (!navigatorConfig.showToolbar) {
                            supportActionBar.hide();
                        }
                        if (navigatorConfig.hasUpButton) {
                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                        } else {
                            if (mainActivity.navDrawer != null) {
                                boolean showSearch = navigatorConfig.showSearch;
                            }
                            // Without an up button the home button is turned off entirely, and the
                            // drawer, if any, highlights the item for the view model's current
                            // tab.
                            supportActionBar.setHomeButtonEnabled(false);
                            supportActionBar.setDisplayHomeAsUpEnabled(false);
                            supportActionBar.setDisplayShowHomeEnabled(false);
                            BillingClient navDrawer2 = mainActivity.navDrawer;
                            if (navDrawer2 != null) {
                                Section tabDestination = mainActivity.getViewModel().currentTab;
                                Intrinsics.checkNotNullParameter(tabDestination, "destination");
                                MixedListAdapter mixedListAdapter = (MixedListAdapter) navDrawer2.scope;
                                if (mixedListAdapter != null) {
                                    // The drawer's scope is read as its list adapter; when it is
                                    // null, no selection is set.
                                    mixedListAdapter.selection = DrawerItem.drawerItemFor(tabDestination);
                                }
                            }
                        }
                    }
                    BillingClient navDrawer3 = mainActivity.navDrawer;
                    if (navDrawer3 != null) {
                        navDrawer3.configureUI(navigatorConfig);
                    }
                    // playerWidget may be missing and is then skipped, while the container below
                    // must exist.
                    View view = mainActivity.playerWidget;
                    boolean showPlayer = navigatorConfig.showPlayer;
                    if (view != null) {
                        view.setVisibility(showPlayer ? 0 : 8);
                    }
                    View view2 = mainActivity.playerFragmentContainer;
                    if (view2 == null) {
                        // Reached when playerFragmentContainer was never assigned; it throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("playerFrameLayout");
                        throw null;
                    }
                    view2.setVisibility(showPlayer ? 0 : 8);
                    // With an overlay container the sliding panel is left alone.
                    if (!mainActivity.hasOverlayContainer) {
                        PanelState panelState = mainActivity.panelState;
                        logger.log("updateSlidingUpPlayerState: showPlayer: " + showPlayer + ", panelState: " + (panelState != null ? panelState.name() : null));
                        SlidingUpPanelLayout slidingUpPanelLayout = mainActivity.slidingLayout;
                        if (slidingUpPanelLayout != null) {
                            // Uses the remembered panelState rather than the layout's own. Showing
                            // the player keeps EXPANDED if that was remembered and otherwise
                            // collapses, so a null becomes COLLAPSED; hiding the player always
                            // gives HIDDEN.
                            slidingUpPanelLayout.setPanelState(showPlayer ? panelState == PanelState.EXPANDED ? PanelState.EXPANDED : PanelState.COLLAPSED : PanelState.HIDDEN);
                        }
                        String endingPanelState = null;
                        SlidingUpPanelLayout slidingUpPanelLayout2 = mainActivity.slidingLayout;
                        if (slidingUpPanelLayout2 != null) {
                            // Read back from the layout after the change, for logging only.
                            PanelState currentPanelState = slidingUpPanelLayout2.getPanelState();
                            if (currentPanelState != null) {
                                endingPanelState = currentPanelState.name();
                            }
                        }
                        logger.log("configureUI: ending panelState: " + endingPanelState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MessageType messageType = (MessageType) obj;
                // Null and every message type but TUNE_IN_SUCCESS are ignored; that one shows a
                // toast with a fixed string resource.
                if (messageType != null) {
                    switch (messageType) {
                        case TUNE_IN_SUCCESS:
                            Toast.makeText(this.activity, 2132083056, 1).show();
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PlayerSlideRequest playerSlideRequest = (PlayerSlideRequest) obj;
                // A null request, such as the one written back at the end of this branch, does
                // nothing.
                if (playerSlideRequest != null) {
                    int ordinal = playerSlideRequest.requestedState.ordinal();
                    MainActivity mainActivity = this.activity;
                    // Ordinal 0 is taken as COLLAPSED and 1 as EXPANDED, matching the log lines;
                    // any other ordinal moves nothing but still clears the request.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            mainActivity.logger.log("PlayerSlideRequestedState.EXPANDED");
                            SlidingUpPanelLayout slidingUpPanelLayout = mainActivity.slidingLayout;
                            if (slidingUpPanelLayout != null) {
                                slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
                            }
                            // panelState is stored so that kind 5 can restore an expanded panel
                            // when a later config shows the player.
                            mainActivity.panelState = PanelState.EXPANDED;
                        }
                    } else {
                        mainActivity.logger.log("PlayerSlideRequestedState.COLLAPSED");
                        SlidingUpPanelLayout slidingUpPanelLayout2 = mainActivity.slidingLayout;
                        if (slidingUpPanelLayout2 != null) {
                            slidingUpPanelLayout2.setPanelState(PanelState.COLLAPSED);
                        }
                        mainActivity.panelState = PanelState.COLLAPSED;
                    }
                    int unusedOrdinal = MainActivity.defaultPanelStateOrdinal;
                    // Clearing the request after handling leaves no pending value to be acted on
                    // twice.
                    mainActivity.getViewModel().playerSlideRequest.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // The same window flag is added on true and cleared on false.
                    this.activity.getWindow().addFlags(128);
                } else {
                    this.activity.getWindow().clearFlags(128);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                NavigationEvent navigationEvent = (NavigationEvent) obj;
                int unusedOrdinal = MainActivity.defaultPanelStateOrdinal;
                Object value = this.activity.getViewModel().getUiStateManager().uiState.getValue();
                ConfigLoaded configLoaded = value instanceof ConfigLoaded ? (ConfigLoaded) value : null;
                // While the config is not loaded or hides the toolbar, any event only removes the
                // toolbar view.
                if (configLoaded == null || configLoaded.config == null || !configLoaded.config.showToolbar) {
                    MainActivity.removeToolbarView(this.activity);
                } else if (navigationEvent instanceof ToolbarTabsUpdate) {
                    // Tabs pass true to placeViewInToolbar and a plain view passes false; events
                    // of other types do nothing.
                    MainActivity.placeViewInToolbar(this.activity, ((ToolbarTabsUpdate) navigationEvent).info.view, true);
                } else if (navigationEvent instanceof ToolbarViewUpdate) {
                    MainActivity.placeViewInToolbar(this.activity, ((ToolbarViewUpdate) navigationEvent).info.view, false);
                } else if (Intrinsics.areEqual(navigationEvent, ToolbarClearUpdate.INSTANCE)) {
                    MainActivity.removeToolbarView(this.activity);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean bool = (Boolean) obj;
                // Nothing happens when the activity has no drawer or the drawer's scope adapter is
                // null.
                BillingClient navDrawer = this.activity.navDrawer;
                if (navDrawer != null) {
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    MixedListAdapter mixedListAdapter = (MixedListAdapter) navDrawer.scope;
                    if (mixedListAdapter != null) {
                        // Rebuilds the list from scratch each time: true gives CHANNELS,
                        // MY_COLLECTION_DIVIDER, LIKES, DIVIDER, PREMIUM, SETTINGS, and false
                        // gives the same five without PREMIUM.
                        List mutableListOf = CollectionsKt.mutableListOf(new DrawerItem[]{DrawerItem.CHANNELS, DrawerItem.MY_COLLECTION_DIVIDER, DrawerItem.LIKES, DrawerItem.DIVIDER});
                        if (booleanValue) {
                            mutableListOf.add(DrawerItem.PREMIUM);
                        }
                        mutableListOf.add(DrawerItem.SETTINGS);
                        mixedListAdapter.items = mutableListOf;
                        // The items list is replaced whole, so the adapter is told that all data
                        // changed.
                        mixedListAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "url");
                int unusedOrdinal = MainActivity.defaultPanelStateOrdinal;
                NavController navController = this.activity.getNavController();
                boolean handled;
                // Intent.parseUri throws on malformed text; any exception is logged and counted as
                // not handled, so the fallbacks still get the string.
                try {
                    handled = navController.handleDeepLink(Intent.parseUri(str, 0));
                } catch (Exception e) {
                    this.activity.logger.log("unable to parse url: ".concat(str));
                    handled = false;
                }
                // Falls back to the two lazily created routers when navigation cannot handle the link
                return Boolean.valueOf(handled || ((DeepLinkRouter) this.activity.castContextLazy.getValue()).handleDeepLink(str) || ((DeepLinkRouter) this.activity.castStateListenerLazy.getValue()).handleDeepLink(str));
            }
        }
    }
}
