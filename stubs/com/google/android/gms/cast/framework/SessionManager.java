// Stand-in for the Cast SDK (com.google.android.gms.cast), which comes only as an AAR: no cast
// device is ever found here, so no session starts.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    private final List<SessionManagerListener> listeners = new ArrayList<>();
    private Session currentSession;

    SessionManager() {
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        listeners.add(listener);
    }

    // Null until a session starts, and none starts without a cast device.
    public CastSession getCurrentCastSession() {
        return currentSession instanceof CastSession ? (CastSession) currentSession : null;
    }

    // Ends the current session, if any, and tells the listeners it ended.
    public void endCurrentSession(boolean stopCasting) {
        Session session = currentSession;
        if (session == null) {
            return;
        }
        currentSession = null;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
            listener.onSessionEnded(session, 0);
        }
    }
}
