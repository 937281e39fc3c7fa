package app.tour;

import app.home.BaseViewModel2;
import app.signup.AuthNavDestination;
import tracking.ScreenViewTracker;

/**
 * The tour shown to a user who is not logged in. It keeps the page on show, how many pages the
 * user has seen, and the tracker that reports that count when the tour closes.
 */
public final class TourViewModel extends BaseViewModel2 {
    public int currentIndex;
    // Only grows: paging back keeps the furthest page reached.
    public int pagesSeen;
    public int pageCount;
    public ScreenViewTracker screenViewTracker;
    public AuthNavDestination tourNavigation;

    public TourViewModel() {
        super(false);
    }

    @Override
    public String getScreenName() {
        return "Tour";
    }
}
