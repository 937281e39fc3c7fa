// Stand-in for an SDK's state controller, under the name its one caller
// (app.data.network.GenericHolder, kind 12) uses: the holder that owns it, its task runner and its
// state listener.
package c3;

import X2.StateListener;
import app.premium.ui.TaskRunner;

public final class StateController {
    public final Object owner;
    public final TaskRunner taskRunner;
    public final StateListener stateListener;

    public StateController(Object owner, TaskRunner taskRunner, StateListener stateListener) {
        this.owner = owner;
        this.taskRunner = taskRunner;
        this.stateListener = stateListener;
    }
}
