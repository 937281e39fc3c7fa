/*
 * Shows the parallel streaming dialog directly over a launched main activity and reads its texts
 * from the Compose layout tree. It checks that the first text is the title. It also checks that
 * the repository's isDialogOpen value is true while the dialog shows and false after it is
 * dismissed.
 */
package com.obrezo.app.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.material3.TextElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import app.di3.ActivityComponent;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import streaming.ParallelStreamingRepository;

/** The parallel streaming notice shows what happened, and closing it tells the app it is gone. */
@RunWith(RobolectricTestRunner.class)
public class ParallelStreamingDetectedDialogFragmentTest {
  @Test
  public void showsTheNoticeAndReportsItsClosing() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ParallelStreamingRepository repository =
        ((ActivityComponent) activity.activityComponentLazy.getValue()).appComponent.parallelStreamingRepositoryProvider.get();
    ParallelStreamingDetectedDialogFragment dialog = new ParallelStreamingDetectedDialogFragment();
    dialog.show(activity.getSupportFragmentManager(), "parallelStreaming");
    // Running the pending transaction adds the dialog at once, and idling the looper lets its
    // posted work run before the texts are read.
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    List<String> texts = new ArrayList<>();
    collectTexts(((ComposeView) dialog.requireView()).getRoot(), texts);
    // The title must be the first text the depth-first collection meets.
    assertEquals(activity.getString(R.string.parallel_streaming_title), texts.get(0));
    assertTrue(repository.isDialogOpen().getValue());

    dialog.dismiss();
    ShadowLooper.idleMainLooper();
    assertFalse(repository.isDialogOpen().getValue());
  }

  /**
   * For each node, this scans the modifier chain and adds the text of every TextElement; the
   * lambda returns true, so all() never stops early. The node's children are visited afterwards,
   * so a parent's texts come before its children's texts.
   */
  private static void collectTexts(LayoutNode node, List<String> texts) {
    node.getModifier().all(element -> {
      if (element instanceof TextElement) texts.add(((TextElement) element).getText().getText());
      return true;
    });
    for (LayoutNode child : node.getChildNodes()) collectTexts(child, texts);
  }
}
