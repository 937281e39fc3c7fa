/*
 * Turns a published value into a SkipRuleset task queued on its owning StateTask, with the task
 * kind chosen by mode.
 */
package app.core2;

public final class CallbackAdapter implements Callback {
    public final int mode;
    public final StateTask owner;

    public CallbackAdapter(StateTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        SkipRuleset task;
        // Mode 0 expects a SessionReport and queues kind 6; any other mode expects a ResultValue
        // and queues kind 7. A value of the wrong type throws ClassCastException at the cast.
        switch (mode) {
            case 0:
                SessionReport report = (SessionReport) result;
                task = new SkipRuleset(6, this, report, false);
                owner.dispatch(task);
                return;
            default:
                ResultValue extra = (ResultValue) result;
                task = new SkipRuleset(7, this, extra, false);
                owner.dispatch(task);
        }
    }
}
