/*
 * Base for screen view models that decides, each time a screen is opened, whether to show it or
 * send the user elsewhere based on the login state. openScreen records a screen view, keeps the
 * navigator, lets the subclass attach and then runs initLoggedInState. An unknown login state
 * publishes ConfigLoading and waits in a coroutine; a known one goes to showUiOrNavigate, which
 * either opens the tour or the logged-in area, or publishes ConfigLoaded and starts
 * ScreenShownCoroutine. The use-case fields must be set before openScreen, because reading an
 * unset one throws UninitializedPropertyAccessException.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import logging.Logger2;
import account.IsUserLoggedInUseCase;
import app.login.LoginNavigationActions;
import app.premium3.PremiumStatusHolder;
import app.registration.OnUnregisteredStateUpdateUseCase;
import androidx.navigation.NavController;
import app.follow.MemberSessionStore;
import toolbar.ToolbarUpdater;
import app.tour.TourNavigation;
import app.ui.ext.ViewActionHandler;

public abstract class BaseViewModel2 extends ViewModel {
    public final MutableLiveData mutableLoading;
    /**
     * Same object as mutableLoading, offered under a second name; showUiOrNavigate sets it to true
     * when an enabled screen is shown.
     */
    public final MutableLiveData loading;
    /**
     * True puts the screen in the logged-in area, so a logged-out user is sent to the tour; false
     * sends a logged-in user to the logged-in area, unless the unregistered exception in
     * showUiOrNavigate applies.
     */
    public final boolean requireLogin;
    /**
     * Only read in showUiOrNavigate, where true cancels the stay for logged-in unregistered users
     * on a screen without requireLogin.
     */
    public final boolean allowNavigation;
    public final Logger2 logger;
    public PremiumStatusHolder analyticsTracker;
    public IsUserLoggedInUseCase isUserLoggedInUseCase;
    public ToolbarUpdater toolbarUpdater;
    public OnUnregisteredStateUpdateUseCase onUnregisteredStateUpdateUseCase;
    public ViewActionHandler sendScreenOpenedAnalyticsUseCase;
    public MemberSessionStore sessionRepository;
    /**
     * Null until openScreen; while it is null, initLoggedInState returns early and
     * showUiOrNavigate skips navigation.
     */
    public NavigatorCallback currentNavigation;
    public UiStateManager uiStateManager;
    // The screens that start playback (shows, search, account, playlist detail) are also given
    // the rating prompt, the player request use case and the tune-in request.
    public rating.prompt.RatingPrompter adsTracker;
    public app.playback4.PlayerRequestUseCase authenticator;
    public app.ui.wrapper.TaggedWrapper accountRequest;
    /**
     * Set to true only when showUiOrNavigate shows an enabled screen; the code here never clears
     * it.
     */
    public boolean uiShown;
    // Whether the screen is between its resume and its stop, so a navigation that arrives while it
    // is not can wait for the resume.
    public boolean isResumed;
    public final boolean featureEnabled;

    public BaseViewModel2(boolean requireLogin, boolean allowNavigation) {
        this.requireLogin = requireLogin;
        this.allowNavigation = allowNavigation;
        // For requireLogin true the tag is "BaseViewModel-requireLogin", otherwise it is
        // "BaseViewModel".
        this.logger = new Logger2("BaseViewModel".concat(requireLogin ? "-requireLogin" : ""));
        this.mutableLoading = new MutableLiveData();
        this.loading = mutableLoading;
        // Always true here; a subclass can still turn a screen off by overriding isFeatureEnabled.
        this.featureEnabled = true;
    }

    /**
     * Most screens live in the logged-in area and never lead on elsewhere.
     */
    public BaseViewModel2() {
        this(true, false);
    }

    public BaseViewModel2(boolean requireLogin) {
        // Navigation is never allowed through this constructor; only the two-argument form can set
        // allowNavigation.
        this(requireLogin, false);
    }

    /**
     * showUiOrNavigate consults this after publishing the UI state; false makes it leave through
     * leaveDisabledFeature instead of marking the UI shown.
     */
    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public abstract String getScreenName();

    /**
     * Only screens made of tabs name a category; the others send their screen name alone.
     */
    public String getAnalyticsCategory() {
        return null;
    }

    public final ToolbarUpdater getToolbarUpdater() {
        ToolbarUpdater toolbarUpdater = this.toolbarUpdater;
        if (toolbarUpdater != null) {
            return toolbarUpdater;
        }
        Intrinsics.throwUninitializedPropertyAccessException(("toolbarUpdater"));
        throw null;
    }

    /**
     * A top-level screen: toolbar without an up button, the player, search and both menus; the
     * registration prompt is dropped again in showUiOrNavigate unless the user is unregistered.
     */
    public NavigatorConfig getScreenState() {
        // The last argument turns landscape on as well.
        return new NavigatorConfig(true, false, true, true, true, true, true, true);
    }

    public final void initLoggedInState() {
        final NavigatorCallback currentNavigation = this.currentNavigation;
        final Logger2 logger = this.logger;
        // Without a navigator nothing can be shown or navigated, so the check is skipped until
        // openScreen supplies one.
        if (currentNavigation == null) {
            logger.log("initLoggedInState: no navigation yet, aborting");
            return;
        }
        IsUserLoggedInUseCase isUserLoggedInUseCase = this.isUserLoggedInUseCase;
        if (isUserLoggedInUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_isUserLoggedInUseCase");
            throw null;
        }
        // Null means the login state is not known yet, which leads to the splash branch below.
        final Boolean loggedIn = isUserLoggedInUseCase.isLoggedIn();
        OnUnregisteredStateUpdateUseCase unregisteredUseCase = this.onUnregisteredStateUpdateUseCase;
        if (unregisteredUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onUnregisteredStateUpdateUseCase");
            throw null;
        }
        // LiveData.getValue returns null before any value is set; the comparison with TRUE further
        // down treats that null like false.
        final Boolean unregistered = (Boolean) unregisteredUseCase.store.isUnregistered.getValue();
        logger.log("initLoggedInState, loggedIn: " + loggedIn + ". unregistered: " + unregistered);
        if (loggedIn == null) {
            UiStateManager uiStateManager = this.uiStateManager;
            if (uiStateManager != null) {
                uiStateManager.logger.log("showSplash");
                uiStateManager.uiState.setValue(ConfigLoading.INSTANCE);
                // Runs WaitForLoginStateCoroutine in viewModelScope, so it is cancelled when the
                // view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WaitForLoginStateCoroutine(this, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(("uiStateManager"));
                throw null;
            }
        } else {
            this.showUiOrNavigate(loggedIn, Intrinsics.areEqual(unregistered, Boolean.TRUE));
        }
    }

    public void onFeatureEnabled() {
    }

    /**
     * Called from openScreen once the navigation is kept, before the login state is checked, so a
     * subclass can keep its own typed view of the navigator.
     */
    public void onAttach(NavigatorCallback navigator) {
    }

    // Lifecycle hooks, called by the screen's fragment as it starts, resumes and stops.
    public void onStart() {
    }

    public void onResume() {
        this.isResumed = true;
    }

    public void onStop() {
        this.isResumed = false;
    }

    /**
     * The navigator must be stored before initLoggedInState, which returns early on a null
     * navigator; onAttach sits in between so a subclass sees the navigator before any navigation
     * or UI state. A missing analytics use case throws before anything is stored.
     */
    public final void openScreen(final NavigatorCallback navigation) {
        Intrinsics.checkNotNullParameter((navigation), "navigation");
        this.logger.log("openScreen");
        ViewActionHandler analyticsUseCase = this.sendScreenOpenedAnalyticsUseCase;
        if (analyticsUseCase != null) {
            analyticsUseCase.trackScreenView(this.getScreenName(), this.getAnalyticsCategory());
            this.currentNavigation = navigation;
            this.onAttach(navigation);
            this.initLoggedInState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(("sendScreenOpenedAnalyticsUseCase"));
            throw null;
        }
    }

    public final void showUiOrNavigate(final boolean loggedIn, final boolean unregistered) {
        // A logged-in but unregistered user stays on a screen that neither requires login nor allows navigation
        final boolean stayForUnregistered = !this.allowNavigation && !this.requireLogin && loggedIn && unregistered;

        final Logger2 logger = this.logger;
        // Worked cases: requireLogin true with loggedIn false opens the tour; requireLogin false,
        // allowNavigation false, loggedIn true and unregistered true stays and shows the UI; the
        // same with unregistered false opens the logged-in area. A matching state falls through to
        // show the UI.
        if (loggedIn != this.requireLogin && !stayForUnregistered) {
            final NavigatorCallback currentNavigation = this.currentNavigation;
            // With no navigator nothing happens here: no navigation and no UI state.
            if (currentNavigation != null) {
                if (this.requireLogin) {
                    logger.log("navigateAway: navigating to tour");
                    // currentNavigation must be a LoginNavigationActions here and below, or the
                    // cast fails.
                    TourNavigation.openTour((NavController) ((LoginNavigationActions) currentNavigation).navController);
                } else if (!this.requireLogin) {
                    logger.log("navigateAway: navigating to logged in area");
                    ((LoginNavigationActions) currentNavigation).openLoggedInArea();
                }
            }
        } else {
            final ToolbarUpdater toolbarUpdater = this.getToolbarUpdater();

            // Cleared on every show, before the screen state is built and published.
            toolbarUpdater.clear();

            final UiStateManager uiStateManager = this.uiStateManager;
            if (uiStateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uiStateManager");
                throw null;
            }

            // Subclasses override getScreenState; the prompt flag may be turned off below.
            NavigatorConfig screenState = this.getScreenState();

            if (screenState.showRegistrationPrompt) {
                OnUnregisteredStateUpdateUseCase unregisteredUseCase = this.onUnregisteredStateUpdateUseCase;
                if (unregisteredUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onUnregisteredStateUpdateUseCase");
                    throw null;
                }

                // A value of false or null counts as not unregistered, so the prompt is removed
                // for those users.
                if (!Intrinsics.areEqual((Boolean) unregisteredUseCase.store.isUnregistered.getValue(), Boolean.TRUE)) {
                    // Copy of the state with the registration prompt turned off
                    boolean showToolbar = (0xef & 2) != 0 ? screenState.hasUpButton : false;
                    boolean showBottomBar = (0xef & 8) != 0 ? screenState.showSearch : false;
                    // With mask 0xef, 0xef & 2 = 2 and 0xef & 8 = 8, so hasUpButton and showSearch
                    // are carried over; 0xef & 0x10 = 0, so the prompt becomes false.
                    boolean showRegistrationPrompt = (0xef & 0x10) != 0 ? screenState.showRegistrationPrompt : false;
                    // Arguments keep the order showToolbar, hasUpButton, showPlayer, showSearch,
                    // showRegistrationPrompt, hasSlideMenu, hasAnchorMenu, landscape; the locals
                    // showToolbar and showBottomBar hold hasUpButton and showSearch.
                    screenState = new NavigatorConfig(screenState.showToolbar, showToolbar, screenState.showPlayer, showBottomBar, showRegistrationPrompt, screenState.hasSlideMenu, screenState.hasAnchorMenu, screenState.landscape);
                }
            }

            uiStateManager.logger.log("showUI");
            // Published even for a disabled feature, before the screen leaves.
            uiStateManager.uiState.setValue(new ConfigLoaded(screenState));

            if (!this.isFeatureEnabled()) {
                final NavigatorCallback currentNavigation = this.currentNavigation;
                if (currentNavigation != null) {
                    logger.log("navigating Away from disabled feature");
                    ((LoginNavigationActions) currentNavigation).leaveDisabledFeature();
                }
            } else {
                // uiShown and onFeatureEnabled come before loading turns true and
                // ScreenShownCoroutine is launched in viewModelScope.
                this.uiShown = true;
                this.onFeatureEnabled();
                this.mutableLoading.setValue(Boolean.TRUE);

                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScreenShownCoroutine(this, null));
            }
        }
    }
}
