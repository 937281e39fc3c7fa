package com.obrezo.app.ui.optionalRegistration;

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

/** The log-in-instead prompt shows its sheet, and its log-in button records the member's choice. */
@RunWith(RobolectricTestRunner.class)
public class LogInInsteadPromptDialogFragmentTest {
  @Test
  public void showsThePromptAndLogInIsConfirmed() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    LogInInsteadPromptDialogFragment dialog = new LogInInsteadPromptDialogFragment();
    dialog.show(activity.getSupportFragmentManager(), "logInInstead");
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    LayoutNode root = ((ComposeView) dialog.requireView()).getRoot();
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    assertEquals(activity.getString(R.string.log_in_instead_title), texts.get(0));

    ClickableElement logIn = null;
    for (LayoutNode node : clickables(root)) {
      List<String> label = new ArrayList<>();
      collectTexts(node, label);
      if (label.contains(activity.getString(R.string.log_in_instead_log_in))) {
        logIn = firstClickable(node);
      }
    }
    logIn.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(new ViewModelProvider(activity).get(LogInInsteadPromptViewModel.class).isLogInConfirmed().getValue());
  }

  private static void collectTexts(LayoutNode node, List<String> texts) {
    node.getModifier().all(element -> {
      if (element instanceof TextElement) texts.add(((TextElement) element).getText().getText());
      return true;
    });
    for (LayoutNode child : node.getChildNodes()) collectTexts(child, texts);
  }

  private static ClickableElement firstClickable(LayoutNode node) {
    List<ClickableElement> found = new ArrayList<>();
    node.getModifier().all(element -> {
      if (element instanceof ClickableElement) found.add((ClickableElement) element);
      return true;
    });
    return found.isEmpty() ? null : found.get(0);
  }

  private static List<LayoutNode> clickables(LayoutNode node) {
    List<LayoutNode> nodes = new ArrayList<>();
    if (firstClickable(node) != null) nodes.add(node);
    for (LayoutNode child : node.getChildNodes()) nodes.addAll(clickables(child));
    return nodes;
  }
}
