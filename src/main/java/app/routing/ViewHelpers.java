package app.routing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.joda.time.Duration;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * View helpers the list adapters share.
 */
public final class ViewHelpers {
    /** Hours, minutes and seconds as the player prints them: 65 seconds is "0:01:05". */
    public static final PeriodFormatter durationFormatter = new PeriodFormatterBuilder()
            .minimumPrintedDigits(1)
            .appendHours()
            .appendSuffix(":")
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendMinutes()
            .appendLiteral(":")
            .minimumPrintedDigits(2)
            .appendSeconds()
            .toFormatter();

    private ViewHelpers() {
    }

    /** Inflates a list item with its parent's context and layout params. */
    public static View inflate(ViewGroup parent, int layoutId, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static String formatDuration(Duration duration) {
        return durationFormatter.print(duration.toPeriod());
    }
}
