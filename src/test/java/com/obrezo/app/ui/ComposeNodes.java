/*
 * Walks a Compose LayoutNode tree by its modifier elements. texts collects each TextElement's
 * string depth-first, and the tap helpers find nodes whose subtree holds a text and call
 * performClick on a ClickableElement there. waitForText polls that collection while idling the
 * main looper.
 */
package com.obrezo.app.ui;

import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.ImageElement;
import androidx.compose.material3.TextElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.ResourcePainter;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;

/** Reads and taps a Compose screen's texts through the node tree the Compose stand-in builds. */
public final class ComposeNodes {
  private ComposeNodes() {}

  /** The screens read off the main thread, so the text may come a little later. */
  public static void waitForText(LayoutNode root, String text) throws InterruptedException {
    // Up to 1000 rounds of 10 ms, about ten seconds. If the text never appears, the assertion
    // message lists the texts that were found.
    for (int i = 0; i < 1000 && !texts(root, new ArrayList<>()).contains(text); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    List<String> texts = texts(root, new ArrayList<>());
    assertTrue(texts.toString(), texts.contains(text));
  }

  public static List<String> texts(LayoutNode node, List<String> out) {
    // The lambda always returns false, so any visits every element instead of stopping at the
    // first.
    node.getModifier().any(e -> {
      if (e instanceof TextElement) {
        out.add(((TextElement) e).getText().getText());
      }
      return false;
    });
    for (LayoutNode child : node.getChildNodes()) {
      texts(child, out);
    }
    return out;
  }

  /** Taps the innermost clickable Compose row that holds this text. */
  public static boolean tapRow(LayoutNode node, String text) {
    // Children are tried first, so the deepest node holding the text that has a working click is
    // tapped, not an outer container.
    for (LayoutNode child : node.getChildNodes()) {
      if (tapRow(child, text)) {
        return true;
      }
    }
    boolean[] tapped = {false};
    if (texts(node, new ArrayList<>()).contains(text)) {
      // any stops at the first clickable whose performClick returns true, and the assignment
      // records that result.
      node.getModifier().any(e -> e instanceof ClickableElement && (tapped[0] = ((ClickableElement) e).performClick()));
    }
    return tapped[0];
  }

  public static void click(LayoutNode node, String text) {
    boolean[] hasText = {false};
    node.getModifier().any(e -> {
      // Only this node's own elements count here, unlike texts. The walk goes on into every child,
      // so each node labelled with the text gets clicked.
      hasText[0] |= e instanceof TextElement && ((TextElement) e).getText().getText().equals(text);
      return false;
    });
    if (hasText[0]) {
      node.getModifier().any(e -> e instanceof ClickableElement && ((ClickableElement) e).performClick());
    }
    for (LayoutNode child : node.getChildNodes()) {
      click(child, text);
    }
  }

  /** Taps the button showing this drawable in the innermost node that holds the text: a row's own button. */
  public static boolean clickImage(LayoutNode node, String text, int drawable) {
    // A subtree without the text is skipped. Children are tried first, so the drawable search
    // starts from the innermost node holding the text.
    if (!texts(node, new ArrayList<>()).contains(text)) {
      return false;
    }
    for (LayoutNode child : node.getChildNodes()) {
      if (clickImage(child, text, drawable)) {
        return true;
      }
    }
    return clickDrawable(node, drawable);
  }

  private static boolean clickDrawable(LayoutNode node, int drawable) {
    boolean[] shows = {false};
    node.getModifier().any(e -> {
      shows[0] |= e instanceof ImageElement && ((ImageElement) e).getPainter() instanceof ResourcePainter
          && ((ResourcePainter) ((ImageElement) e).getPainter()).getResId() == drawable;
      return false;
    });
    if (shows[0] && node.getModifier().any(e -> e instanceof ClickableElement && ((ClickableElement) e).performClick())) {
      return true;
    }
    for (LayoutNode child : node.getChildNodes()) {
      if (clickDrawable(child, drawable)) {
        return true;
      }
    }
    return false;
  }
}
