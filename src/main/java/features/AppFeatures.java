package features;

/**
 * The app's feature switches. One instance is made for the whole app (AppComponent's provider), so
 * a switch changed there is seen by every screen and use case that holds it.
 */
public class AppFeatures {
    // Shows (upcoming events, show details) are part of the app unless a build turns them off.
    public boolean showsEnabled = true;
}
