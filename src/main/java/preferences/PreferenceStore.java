package preferences;

/**
 * The app's feature switches as the playback side names them: the preferences module's factory
 * hands out the one instance that AppComponent shares as its feature switches.
 */
public final class PreferenceStore extends features.AppFeatures {
}
