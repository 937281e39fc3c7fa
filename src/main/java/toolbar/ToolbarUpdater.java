package toolbar;

import app.home.NavigationEvent;
import app.home.ToolbarClearUpdate;
import app.home.ToolbarTabsUpdate;
import app.home.ToolbarViewUpdate;
import app.toolbar.ToolbarTabsInfo;
import app.toolbar.ToolbarViewInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One per app: screens tell it what their toolbar should hold, and the main view model's listener
 * passes each change on to the activity, which owns the toolbar.
 */
public final class ToolbarUpdater {
    // Null while no activity listens (before MainActivity starts, after its view model is cleared);
    // updates made then are dropped, as the next screen sets its own toolbar again.
    public Function1<? super NavigationEvent, Unit> listener;

    public final void update(ToolbarViewInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        send(new ToolbarViewUpdate(info));
    }

    // A screen with nothing of its own for the toolbar (the premium upsell tour) takes out what
    // the screen before it put there.
    public final void update() {
        send(ToolbarClearUpdate.INSTANCE);
    }

    /** Puts a screen's tabs in the toolbar, in place of what it held. */
    public final void register(ToolbarTabsInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        send(new ToolbarTabsUpdate(info));
    }

    /** Takes a screen's tabs out of the toolbar when the screen goes. */
    public final void removeTabs(ToolbarTabsInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        send(ToolbarClearUpdate.INSTANCE);
    }

    public final void clear() {
        send(ToolbarClearUpdate.INSTANCE);
    }

    /** The settings screen takes back the plain toolbar under this name. */
    public final void reset() {
        clear();
    }

    private void send(NavigationEvent event) {
        Function1<? super NavigationEvent, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(event);
        }
    }
}
