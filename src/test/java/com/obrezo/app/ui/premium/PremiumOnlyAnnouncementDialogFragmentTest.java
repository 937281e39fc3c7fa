/*
 * Shows the premium-only dialog over MainActivity, with arguments from its generated args class,
 * then reads its Compose tree directly through LayoutNode modifiers. collectTexts and
 * clickableWithText walk that tree depth-first to gather texts and to find the click target for a
 * label. The test checks the message text, that a back press leaves the dialog showing, and that
 * tapping "not now" sets the view model's subscription result to false.
 */
package com.obrezo.app.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.material3.TextElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import premium.PremiumOnlyAnnouncementViewModel;
import premiumargs.PremiumOnlyAnnouncementDialogFragmentArgs;

/** The premium-only notice shows its message, can't be cancelled, and "not now" is its answer. */
@RunWith(RobolectricTestRunner.class)
public class PremiumOnlyAnnouncementDialogFragmentTest {
  @Test
  public void showsTheNoticeAndNotNowAnswersIt() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PremiumOnlyAnnouncementDialogFragment dialog = new PremiumOnlyAnnouncementDialogFragment();
    dialog.setArguments(new PremiumOnlyAnnouncementDialogFragmentArgs("player").toBundle());
    dialog.show(activity.getSupportFragmentManager(), "premiumOnly");
    // executePendingTransactions commits show() synchronously and idling the main looper lets
    // composition run, so the dialog's view and layout tree exist before they are read.
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    LayoutNode root = ((ComposeView) dialog.requireView()).getRoot();
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    // Texts are gathered in tree order; the message is expected as the second one, after the first
    // text node.
    assertEquals(activity.getString(R.string.premium_only_message), texts.get(1));
    // Back on the dialog itself must not dismiss it, so it is not cancellable.
    dialog.getDialog().onBackPressed();
    assertTrue(dialog.getDialog().isShowing());

    clickableWithText(root, activity.getString(R.string.premium_only_not_now)).performClick();
    // The provider uses the dialog as its owner, so it yields the view model scoped to the dialog.
    PremiumOnlyAnnouncementViewModel viewModel = new ViewModelProvider(dialog).get(PremiumOnlyAnnouncementViewModel.class);
    assertEquals(Boolean.FALSE, viewModel.getSubscriptionResult().getValue());
  }

  /**
   * Pre-order walk: this node's TextElement modifiers are added first, then each child's subtree
   * in order; returning true from the all callback keeps it visiting every element.
   */
  private static void collectTexts(LayoutNode node, List<String> texts) {
    node.getModifier().all(element -> {
      if (element instanceof TextElement) texts.add(((TextElement) element).getText().getText());
      return true;
    });
    for (LayoutNode child : node.getChildNodes()) collectTexts(child, texts);
  }

  /**
   * Returns the innermost clickable whose subtree holds the text. If this node is clickable and
   * holds the text, its children are tried first and the node's own first clickable is the
   * fallback. Otherwise the children are searched and the first match wins; null means nothing
   * matched.
   */
  private static ClickableElement clickableWithText(LayoutNode node, String text) {
    List<ClickableElement> clickables = new ArrayList<>();
    node.getModifier().all(element -> {
      if (element instanceof ClickableElement) clickables.add((ClickableElement) element);
      return true;
    });
    List<String> texts = new ArrayList<>();
    collectTexts(node, texts);
    if (!clickables.isEmpty() && texts.contains(text)) {
      ClickableElement inner = null;
      for (LayoutNode child : node.getChildNodes()) {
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
