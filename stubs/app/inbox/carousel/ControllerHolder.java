// Stand-in for CleverTap's inbox carousel update task (an anonymous runnable of the carousel's
// view holder, served only as an AAR), under the name its caller uses: it tells the carousel's
// controller to bring its pages and indicator up to date on the main thread.
package app.inbox.carousel;

public final class ControllerHolder {
    /** The carousel's side that redraws its pages and indicator. */
    public interface Controller {
        void update();
    }

    public final Controller controller;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }
}
