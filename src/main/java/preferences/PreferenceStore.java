package preferences;

/**
 * The app's stored settings as the playback side names them; the preferences module's factory hands out one instance. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class PreferenceStore implements settings.AppSettings {
}
