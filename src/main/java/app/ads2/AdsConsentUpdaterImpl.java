package app.ads2;

import android.content.Context;

import ads.AdsConsentUpdateRequester;

import app.analytics.ErrorTracker;

import logging.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the state shared by the consent listeners, including the resume-once flag.
 */
public final class AdsConsentUpdaterImpl implements AdsConsentUpdateRequester {

    public final Context context;

    public final ErrorTracker crashReporter;

    /** Set once the consent continuation has been resumed, so that it is resumed only once. */
    public final AtomicBoolean resumed = new AtomicBoolean(false);

    public final Logger2 logger = new Logger2("AdsConsentUpdaterImpl");

    public AdsConsentUpdaterImpl(Context context, ErrorTracker crashReporter) {
        this.context = context;
        this.crashReporter = crashReporter;
    }
}
