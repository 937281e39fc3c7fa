package features;

import startup.StartupConfig;

/**
 * The app's feature switches. One instance is made for the whole app (AppComponent's provider), so
 * a switch changed there is seen by every screen and use case that holds it.
 */
public final class AppFeatures implements StartupConfig {
    // Shows (upcoming events, show details) are part of the app unless a build turns them off.
    public boolean showsEnabled = true;
    // Google and Facebook sign-in are offered beside the email unless a build turns them off.
    public boolean socialLoginEnabled = true;

    @Override
    public boolean isSocialLoginEnabled() {
        return socialLoginEnabled;
    }
}
