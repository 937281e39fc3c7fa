package update;

/** The app's update check, as the component hands it on. */
public interface Updater {
}
