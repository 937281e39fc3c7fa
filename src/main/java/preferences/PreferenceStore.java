package preferences;

/**
 * The app's stored settings as the playback side reads them. It needs nothing to be built, so the
 * preferences module's factory hands out one instance and every reader shares it.
 */
public final class PreferenceStore {
}
