package t3;

/**
 * A navigation step that a screen takes: it names the id of the action it follows.
 */
public interface NavigationAction {
    int getActionId();
}
