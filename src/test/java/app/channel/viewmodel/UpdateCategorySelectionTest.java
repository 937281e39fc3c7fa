/*
 * Runs UpdateCategorySelection's coroutine body directly, with no dispatcher, against a fresh
 * ChannelsViewModel whose content width LiveData is observed forever.
 */
package app.channel.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import layout.ContentWidth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A content width reaches the channels grid's observers once, however often the same width comes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCategorySelectionTest {
  @Test
  public void anUnchangedWidthIsNotPostedAgain() {
    ChannelsViewModel viewModel = new ChannelsViewModel();
    List<ContentWidth> posted = new ArrayList<>();
    // observeForever needs no lifecycle owner, so each value the LiveData delivers is appended to
    // posted.
    viewModel.contentWidth.observeForever(posted::add);

    // For widths 600, 600 and 900, the second 600 equals the current width and is skipped. Two
    // values reach the observer, and the view model ends at 900.
    new UpdateCategorySelection(viewModel, new ContentWidth(600), null).invokeSuspend(Unit.INSTANCE);
    new UpdateCategorySelection(viewModel, new ContentWidth(600), null).invokeSuspend(Unit.INSTANCE);
    new UpdateCategorySelection(viewModel, new ContentWidth(900), null).invokeSuspend(Unit.INSTANCE);

    assertEquals(List.of(new ContentWidth(600), new ContentWidth(900)), posted);
    assertEquals(new ContentWidth(900), viewModel.currentContentWidth);
  }
}
