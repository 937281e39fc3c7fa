package events;

import kotlin.jvm.functions.Function1;

/**
 * What a row of upcoming events does when it is used: each callback takes the row's event.
 */
public class EventCallbacks {
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function1 onCheckedChange;

    public EventCallbacks(Function1 onPrimaryClick, Function1 onSecondaryClick, Function1 onCheckedChange) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onCheckedChange = onCheckedChange;
    }
}
