/*
 * Opens the tag filter dialog through the main graph's action with two tag names and checks two
 * things. First, it lays out one text row per tag, in the order given. Second, typing into its
 * search bar hides the rows whose names do not contain the query. The query "jaz" keeps "Jazz"
 * visible, so the match has to ignore case.
 */
package com.obrezo.app.ui.playlistBrowsing;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.SearchBarBinding;
import app.databinding.TagsBinding;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The playlists' tag filter, opened as the playlists screen opens it, shows one row per tag and
 * hides the tags whose names do not hold the typed query.
 */
@RunWith(RobolectricTestRunner.class)
public class TagSelectionDialogFragmentTest {
  @Test
  public void theTagFilterShowsItsTagsAndFiltersThem() {
    MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    NavController nav = host.getNavController();

    // The three argument keys the action passes to the dialog: the tag names, an order id of zero
    // and a result key.
    Bundle args = new Bundle();
    args.putStringArray("tags", new String[] {"Chillout", "Jazz"});
    args.putInt("orderId", 0);
    args.putString("resultKey", "key");
    nav.navigate(R.id.action_channelListFragment_to_tagSelectionDialogFragment3, args);
    ShadowLooper.idleMainLooper();

    // Navigating to a dialog destination adds the dialog to the nav host's child fragments, so it
    // is looked up there; get() fails the test if no such dialog was added.
    Fragment dialog = host.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof TagSelectionDialogFragment).findFirst().get();
    View view = dialog.requireView();
    TagsBinding tags = TagsBinding.bind(view);
    assertEquals(2, tags.flowLayout.getChildCount());
    assertEquals("Chillout", ((TextView) tags.flowLayout.getChildAt(0)).getText().toString());

    // Setting the input's text is expected to filter at once, with no looper idle in between:
    // "Chillout" (row 0) goes GONE while "Jazz" (row 1) stays VISIBLE.
    SearchBarBinding.bind(view).input.setText("jaz");
    assertEquals(View.GONE, tags.flowLayout.getChildAt(0).getVisibility());
    assertEquals(View.VISIBLE, tags.flowLayout.getChildAt(1).getVisibility());
  }
}
