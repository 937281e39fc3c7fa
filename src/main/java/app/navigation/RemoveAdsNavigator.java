package app.navigation;

/**
 * Where the expanded player's remove-ads taps lead; the player only collapses when none is set.
 */
public interface RemoveAdsNavigator {

    void navigate();

}
