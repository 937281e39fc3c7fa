package navigation;

/**
 * A navigation step that a screen hands on to be taken: it names the id of the destination or
 * action it leads to.
 */
public interface DestinationListener {
    int getLayoutRes();
}
