/*
 * Text view that shows a date as a two-line label, day of month over day of week, styled by
 * whether it is selected. Colors, the whole-view text size and the span sizes are fixed in the
 * constructor. Only date and selected can change, and a caller that changes either must call
 * updateText to redraw. Until a date is set, updateText applies only color and size.
 */
package app.views.datepager;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import org.joda.time.LocalDateTime;
import org.joda.time.field.AbstractReadableInstantFieldProperty;

public final class DateLabelView extends AppCompatTextView {
    public final int selectedColor;
    public final int normalColor;
    public final int selectedSpanSize;
    public final int normalSpanSize;
    public boolean selected;
    public final float selectedTextSize;
    public final float normalTextSize;
    public LocalDateTime date;

    public DateLabelView(Context context, int selectedColor, int normalColor, int selectedSpanSize,
                  int normalSpanSize, float selectedTextSize, float normalTextSize) {
        super(context, null);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        this.selectedSpanSize = selectedSpanSize;
        this.normalSpanSize = normalSpanSize;
        this.selectedTextSize = selectedTextSize;
        this.normalTextSize = normalTextSize;
        // date is still null and selected false here, so this call applies only the normal color
        // and size and sets no text.
        updateText();
    }

    /**
     * Shows the day of month above the day of week, each with its own text size.
     */
    public final void updateText() {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes are raw pixels.
        setTextSize(0, selected ? selectedTextSize : normalTextSize);
        setTextColor(selected ? selectedColor : normalColor);
        LocalDateTime localDateTime = date;
        AbstractReadableInstantFieldProperty dayOfMonth;
        String dayOfMonthText = localDateTime != null && (dayOfMonth = localDateTime.dayOfMonth()) != null ? dayOfMonth.getAsShortText() : null;
        // Returns before building text when date is null, which keeps whatever text was set last.
        if(dayOfMonthText == null) {
            return;
        }
        LocalDateTime currentDate = date;
        String dayOfWeekText = null;
        if(currentDate != null) {
            AbstractReadableInstantFieldProperty dayOfWeek = currentDate.dayOfWeek();
            if(dayOfWeek != null) {
                dayOfWeekText = dayOfWeek.getAsText();
            }
        }
        if(dayOfWeekText == null) {
            return;
        }
        // For Tuesday the 5th in an English locale the label is "5\nTuesday". The first line gets
        // the span size and the second gets the text size.
        String label = dayOfMonthText + "\n" + dayOfWeekText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);
        AbsoluteSizeSpan dayOfMonthSpan = new AbsoluteSizeSpan(selected ? selectedSpanSize : normalSpanSize);
        // AbsoluteSizeSpan takes whole pixels, so the float text size is truncated.
        AbsoluteSizeSpan dayOfWeekSpan = new AbsoluteSizeSpan(
                (int) (selected ? selectedTextSize : normalTextSize)
        );
        // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE and covers only the day-of-month characters.
        spannableStringBuilder.setSpan(dayOfMonthSpan, 0, dayOfMonthText.length(), 34);
        // Searching from index 0 finds the first match. Joda gives the day of month as digits
        // only, so that match is the second line, just after the newline.
        int dayOfWeekStart = kotlin.text.StringsKt.indexOf(label, dayOfWeekText, 0, false);
        spannableStringBuilder.setSpan(dayOfWeekSpan, dayOfWeekStart,
                dayOfWeekText.length() + dayOfWeekStart, 33);
        setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }
}
