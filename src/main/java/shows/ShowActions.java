package shows;

/**
 * The actions a show list hands to its rows: what a tap on the show does and what its action
 * button does. The row listeners invoke them as Function1 values with the row's show.
 */
public final class ShowActions {
    public final Object onShowClicked;
    public final Object onActionClicked;

    public ShowActions(Object onShowClicked, Object onActionClicked) {
        this.onShowClicked = onShowClicked;
        this.onActionClicked = onActionClicked;
    }
}
