package settings;

/** The app's settings as content playback reads them. */
public interface AppSettings {
}
