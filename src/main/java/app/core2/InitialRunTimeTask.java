/*
 * Task that sets a SessionTracker's startTime when run. Mode 0 sets it from the "initial_run_time"
 * lookup, passing Long.MIN_VALUE as the second argument. Other modes set it straight to
 * Long.MIN_VALUE, which reportSession treats as unset.
 */
package app.core2;

public final class InitialRunTimeTask extends ErrorEvent {
    public final int mode;
    public final SessionTracker session;

    public InitialRunTimeTask(SessionTracker session, int mode) {
        super();
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                long startTime = com.facebook.appevents.n_2.Q("initial_run_time", Long.MIN_VALUE);
                session.startTime = startTime;
                return;
            default:
                session.startTime = Long.MIN_VALUE;
        }
    }
}
