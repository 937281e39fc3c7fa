package base;

import account.IsUserLoggedInUseCase;

import app.follow.MemberSessionStore;
import app.home.UiStateManager;

/**
 * The application-wide members that every screen's view model is given, in one piece: whether a
 * member is logged in, the member's session and the screens' shared UI state.
 */
public final class BaseDependencies {
    public final IsUserLoggedInUseCase isUserLoggedInUseCase;
    public final MemberSessionStore sessionRepository;
    public final UiStateManager uiStateManager;

    public BaseDependencies(IsUserLoggedInUseCase isUserLoggedInUseCase, MemberSessionStore sessionRepository, UiStateManager uiStateManager) {
        this.isUserLoggedInUseCase = isUserLoggedInUseCase;
        this.sessionRepository = sessionRepository;
        this.uiStateManager = uiStateManager;
    }
}
