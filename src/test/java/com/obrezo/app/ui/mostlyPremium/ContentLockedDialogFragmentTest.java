/*
 * Shows the content-locked dialog over the main activity with isTrialEligible set to false. The
 * test collects every text in the dialog's Compose tree to find the title and subtitle, then
 * clicks the clickable that holds the link text and expects the dialog to be gone. Both helpers
 * walk the LayoutNode tree through each node's modifier elements rather than through semantics.
 * collectTexts gathers TextElement strings depth-first. clickableWithText picks the innermost
 * clickable whose subtree holds the wanted text.
 */
package com.obrezo.app.ui.mostlyPremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.material3.TextElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The content-locked notice shows its title and message, and its link closes it. */
@RunWith(RobolectricTestRunner.class)
public class ContentLockedDialogFragmentTest {
  @Test
  public void showsTheNoticeAndTheLinkClosesIt() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ContentLockedDialogFragment fragment = new ContentLockedDialogFragment();
    android.os.Bundle args = new android.os.Bundle();
    args.putBoolean("isTrialEligible", false);
    fragment.setArguments(args);
    fragment.show(activity.getSupportFragmentManager(), "locked");
    // Runs the show transaction synchronously, and idling the main looper then lets the dialog
    // appear and compose before it is checked.
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();
    assertTrue(fragment.getDialog().isShowing());

    LayoutNode root = ((ComposeView) fragment.requireView()).getRoot();
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    // The title resource takes the collapsed ad info label as its format argument, so this check
    // depends on both strings.
    assertTrue(texts.contains(activity.getString(R.string.content_locked_composables_title,
        activity.getString(R.string.collapsed_ad_info_label))));
    assertTrue(texts.contains(activity.getString(R.string.content_locked_composables_subtitle)));

    clickableWithText(root, activity.getString(R.string.link_text)).performClick();
    ShadowLooper.idleMainLooper();
    // A DialogFragment drops its dialog reference once it has been dismissed and its view torn
    // down, so null here means the link closed it.
    assertEquals(null, fragment.getDialog());
  }

  private static void collectTexts(LayoutNode node, List<String> texts) {
    // Because the predicate always returns true, all visits every element of this node's modifier
    // chain instead of stopping at the first match.
    node.getModifier().all(element -> {
      if (element instanceof TextElement) texts.add(((TextElement) element).getText().getText());
      return true;
    });
    // Recursion puts a parent's texts before its children's, giving a depth-first order over the
    // whole subtree.
    for (LayoutNode child : node.getChildNodes()) collectTexts(child, texts);
  }

  /**
   * Returns the deepest clickable whose subtree contains the text, or null when no node qualifies.
   */
  private static ClickableElement clickableWithText(LayoutNode node, String text) {
    List<ClickableElement> clickables = new ArrayList<>();
    // This reads only this node's own modifier, so clickables on children are not counted here.
    node.getModifier().all(element -> {
      if (element instanceof ClickableElement) clickables.add((ClickableElement) element);
      return true;
    });
    List<String> texts = new ArrayList<>();
    collectTexts(node, texts);
    // A clickable container that wraps the text qualifies, but a qualifying descendant is
    // preferred, so an outer clickable surface cannot win over the link inside it.
    if (!clickables.isEmpty() && texts.contains(text)) {
      ClickableElement inner = null;
      for (LayoutNode child : node.getChildNodes()) {
        // Once one child has produced a match, the remaining children are not searched.
        if (inner == null) inner = clickableWithText(child, text);
      }
      return inner != null ? inner : clickables.get(0);
    }
    for (LayoutNode child : node.getChildNodes()) {
      ClickableElement found = clickableWithText(child, text);
      if (found != null) return found;
    }
    return null;
  }
}
