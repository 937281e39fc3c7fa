/*
 * Creates tracking objects: kind 0 returns a new ErrorTracker, and any other kind wraps a
 * process-wide FirebaseAnalytics instance in a new FirebaseTracker. That instance is created
 * lazily in AnalyticsHolder on the first such call and reused afterwards, with creation guarded by
 * AnalyticsHolder.lock.
 */
package app.di.providers;

import app.analytics.ErrorTracker;
import app.analytics.FirebaseTracker;
import javax.inject.Provider;
import app.firebase.AnalyticsHolder;
import app.firebase.core.CoreApp;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.C_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider implements Provider {
  public final int kind;

  public final C_2 module;

  public AnalyticsProvider(C_2 module, int kind) {
      this.kind = kind;
      this.module = module;
  }

  @Override
  public final Object get() {
      switch (this.kind) {
          case 0:
              this.module.getClass();
              return new ErrorTracker();
          default:
              this.module.getClass();
              // Double-checked lazy creation of the shared analytics instance.
              if (AnalyticsHolder.instance == null) {
                  synchronized (AnalyticsHolder.lock) {
                      // Checked again under the lock so that two threads which both saw null
                      // create the instance only once.
                      if (AnalyticsHolder.instance == null) {
                          final CoreApp coreApp = CoreApp.getDefault();
                          coreApp.ensureUsable();
                          AnalyticsHolder.instance = FirebaseAnalytics.getInstance(coreApp.context);
                      }
                  }
              }

              final FirebaseAnalytics analytics = AnalyticsHolder.instance;
              // Guards the value read outside the lock; a null here throws instead of building a
              // FirebaseTracker with no analytics behind it.
              Intrinsics.checkNotNull(analytics);
              return new FirebaseTracker(analytics);
      }
  }
}
