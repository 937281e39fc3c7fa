/*
 * Checks a new user's onboarding tour: with a stub server running, it launches the main activity,
 * closes the privacy dialog that covers the tour, and reads the tour's pager and its row of
 * indicator buttons. It checks the number of pages and indicators, reads each page's texts by
 * walking the page's view tree, and checks that clicking an indicator turns the pager and moves
 * the solid circle to it. The page and texts helpers reach into the ViewPager2's inner
 * RecyclerView to find the view of one page.
 */
package com.obrezo.app.ui.onboarding.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.AccountSteps;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StationServer;

/** A new user's tour shows its three pages, and a page's indicator turns to it. */
@RunWith(RobolectricTestRunner.class)
public class TourPagesTest {
  /**
   * Set by startServer before each test and stopped by stopServer after it, so no server outlives
   * its test.
   */
  private StationServer server;

  @Before
  public void startServer() throws Exception {
    server = TestServer.start("{}");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void theTourShowsItsPagesAndItsIndicatorsTurnThem() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    // The privacy dialog is shown over the tour, so the tour becomes the primary navigation
    // fragment only once the dialog is closed.
    AccountSteps.closePrivacyDialog(host);
    Fragment tour = host.getChildFragmentManager().getPrimaryNavigationFragment();
    ViewPager2 pager = tour.requireView().findViewById(R.id.pager);
    ViewGroup indicators = tour.requireView().findViewById(R.id.indicator_container);
    // One indicator button is expected for each adapter page, so both counts are 3.
    assertEquals(3, pager.getAdapter().getItemCount());
    assertEquals(3, indicators.getChildCount());

    assertEquals(0, pager.getCurrentItem());
    // The expected order, title then text, is the order in which the depth-first walk in texts
    // meets the TextViews on page 0.
    assertEquals(List.of(activity.getString(R.string.tour_page_title), activity.getString(R.string.tour_page_text)),
        texts(page(pager, 0), new ArrayList<>()));
    // getCreatedFromResId gives the drawable resource the button's image was loaded from; the
    // current page's indicator has the solid circle.
    assertEquals(R.drawable.icon_circle_solid, shadowOf(((ImageButton) indicators.getChildAt(0)).getDrawable()).getCreatedFromResId());

    assertTrue(indicators.getChildAt(2).performClick());
    // The pager may not move in the same step as the click, so the test waits until the current
    // item is 2 before asserting.
    TestServer.waitUntil(() -> pager.getCurrentItem() == 2);
    assertEquals(List.of(activity.getString(R.string.tour_page_title_3), activity.getString(R.string.tour_page_text_3)),
        texts(page(pager, 2), new ArrayList<>()));
    assertEquals(R.drawable.icon_circle_solid, shadowOf(((ImageButton) indicators.getChildAt(2)).getDrawable()).getCreatedFromResId());
    // Indicator 0 has switched to the outline circle, so the solid circle marks only the current
    // page.
    assertEquals(R.drawable.icon_circle_outline, shadowOf(((ImageButton) indicators.getChildAt(0)).getDrawable()).getCreatedFromResId());

    // Going from page 2 back to page 1 checks that an indicator also turns the pager backwards.
    assertTrue(indicators.getChildAt(1).performClick());
    TestServer.waitUntil(() -> pager.getCurrentItem() == 1);
    assertEquals(List.of(activity.getString(R.string.tour_page_title_2), activity.getString(R.string.tour_page_text_2)),
        texts(page(pager, 1), new ArrayList<>()));
  }

  /**
   * ViewPager2 keeps its pages in a RecyclerView, its first child. A holder exists only for a page
   * that is laid out; for any other position findViewHolderForAdapterPosition returns null, and
   * reading itemView then throws.
   */
  private static View page(ViewPager2 pager, int position) {
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    return pages.findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * This is a pre-order walk that adds each TextView's text to out and returns the same list. A
   * parent's text therefore comes before its children's texts, and siblings come in child order.
   */
  private static List<String> texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }
}
