package app.home;

/**
 * The signed-in member's state repository under the name the postponed sign-up reads it by.
 */
public interface UserStateRepository {
}
