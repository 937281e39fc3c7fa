package settings;

/** The member's own preferences, such as which notifications they want. */
public interface UserPreferences {
}
