/*
 * Checks DateLabelView's text before and after a date is set. An empty, unselected label uses the
 * small size, 10. A selected label with a date shows the day of the month over the weekday, in the
 * first colour and size 14. The day is spanned at 30 and the weekday at 14.
 */
package app.views.datepager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The en-US qualifier makes the weekday read "Monday".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rUS")
public class DateLabelViewTest {
  @Test
  public void showsDayOverWeekdayInTheSelectedStyle() {
    // As the assertions show, the first colour and 14 apply when selected, 10 applies before, and
    // 30 is the day's span size.
    DateLabelView view = new DateLabelView(RuntimeEnvironment.getApplication(), 0xFFFF0000, 0xFF00FF00, 30, 20, 14f, 10f);
    assertEquals("", view.getText().toString());
    assertEquals(10f, view.getTextSize(), 0f);

    view.date = new LocalDateTime(2024, 3, 4, 12, 0);
    view.selected = true;
    view.updateText();

    Spanned text = (Spanned) view.getText();
    assertEquals("4\nMonday", text.toString());
    assertEquals(0xFFFF0000, view.getCurrentTextColor());
    assertEquals(14f, view.getTextSize(), 0f);
    AbsoluteSizeSpan[] day = text.getSpans(0, 1, AbsoluteSizeSpan.class);
    assertEquals(30, day[0].getSize());
    AbsoluteSizeSpan[] weekday = text.getSpans(2, text.length(), AbsoluteSizeSpan.class);
    // The weekday range may carry several spans, so the last one is checked, and it must begin
    // right after the line break.
    assertEquals(14, weekday[weekday.length - 1].getSize());
    assertEquals(2, text.getSpanStart(weekday[weekday.length - 1]));
  }
}
