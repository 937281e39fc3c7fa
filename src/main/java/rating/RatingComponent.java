package rating;

import app.home.ScreenAnalytics;
import app.ui.ext.ViewActionHandler;

import rating.prompt.RatingPrompter;

import update.UpdatePolicy;

/**
 * What the rating request needs, filled in by the activity component: the usage it is asked on,
 * the prompt's own answers and the screen it is shown over.
 */
public final class RatingComponent {
    public ViewActionHandler actionHandler;
    public UpdatePolicy updatePolicy;
    public RatingPrompter usageReporter;
    public ScreenAnalytics screenAnalytics;
}
