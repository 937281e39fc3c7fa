package com.obrezo.app.events;

import app.analytics.SessionEventLogger;
import app.di.providers.PushAnalyticsSink;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * The session's event log, handed on as a provider of it to the use cases whose events end there
 * after the marketing and push trackers.
 */
public final class EventLoggerProvider implements PushAnalyticsSink, Provider {
    public final SessionEventLogger sessionEventLogger;
    // The role number the component gives this provider (the email sign-up's is 1).
    public final int kind;

    public EventLoggerProvider(SessionEventLogger sessionEventLogger, int kind) {
        Intrinsics.checkNotNullParameter(sessionEventLogger, "sessionEventLogger");
        this.sessionEventLogger = sessionEventLogger;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.sessionEventLogger;
    }
}
