/*
 * Task that, when run, formats its interval with MessageFormatter and then calls
 * SessionTracker.reportSession for its session. The one-argument constructor gives mode 1, which
 * reports type 2 with reportOnly false. The two-argument constructor gives mode 0, which reports
 * type 1 with the given reportOnly. interval is 2 either way.
 */
package app.core2;

import app.text.MessageFormatter;

public final class SessionTimerTask extends ErrorEvent {
    public final int mode;
    public final SessionTracker session;
    public final int interval;
    public final boolean reportOnly;

    public SessionTimerTask(SessionTracker session) {
        super();
        this.mode = 1;
        this.session = session;
        this.interval = 2;
        this.reportOnly = false;
    }

    public SessionTimerTask(SessionTracker session, boolean reportOnly) {
        super();
        this.mode = 0;
        this.session = session;
        this.interval = 2;
        this.reportOnly = reportOnly;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MessageFormatter.format(interval);
                SessionTracker.reportSession(session, 1, reportOnly);
                return;
            default:
                MessageFormatter.format(interval);
                SessionTracker.reportSession(session, 2, reportOnly);
        }
    }
}
