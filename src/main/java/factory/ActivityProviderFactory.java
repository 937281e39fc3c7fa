package factory;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The activity component's module binding: hands on the activity that the component was made for
 * as the Context of the per-activity graph (kind 8), so that views and resources built from it
 * take the activity's theme rather than the application's.
 */
public final class ActivityProviderFactory implements Provider {
    public final Provider activityProvider;
    public final int kind;

    public ActivityProviderFactory(Provider activityProvider, int kind) {
        this.activityProvider = activityProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Context activity = (Context) this.activityProvider.get();
        Preconditions.checkNotNullFromProvides(activity);
        return activity;
    }
}
