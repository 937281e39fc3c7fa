package app.home;

import static org.junit.Assert.assertEquals;

import app.di3.AppComponent;
import app.follow.Member;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import app.media.source.MemberSessionRepositoryImpl;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.ui.MainActivity;
import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main view model's start with a member who is logged in: it checks the session with the
 * server, which the tests never reach, so the main screen is told the check failed and the member
 * counts as logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelStartTest {
  @Test
  public void startChecksTheSessionAndTellsTheMainScreenTheCheckFailed() throws InterruptedException {
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    MemberSessionManager sessions = (MemberSessionManager) component.memberSessionManagerProvider.get();
    Member member = new Member(true, "key", null, "ana@example.com", 7L, "listen", "Ana", "Lima", "UTC",
        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, false, false, false);
    // The session is held as the store holds one it has read from storage.
    ((MemberSessionRepositoryImpl) sessions.store).getSessionStore().isLoading = true;
    ((MutableStateFlow) sessions.memberSession).setValue(new MemberSession(1L, member, "key", null, null));

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    UiStateManager uiStateManager = activity.getViewModel().getUiStateManager();
    // The check runs in the view model's scope and its call off the main thread.
    long end = System.currentTimeMillis() + 10_000;
    while (!(uiStateManager.contentState.getValue() == MessageType.FAILED_TO_CHECK_SESSION
        && Boolean.FALSE.equals(activity.getViewModel().getLoggedInStateData().getValue()))
        && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertEquals(MessageType.FAILED_TO_CHECK_SESSION, uiStateManager.contentState.getValue());
    assertEquals(Boolean.FALSE, activity.getViewModel().getLoggedInStateData().getValue());
  }
}
