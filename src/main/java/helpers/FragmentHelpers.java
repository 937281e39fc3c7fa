package helpers;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;

import app.di3.ActivityComponent;

import com.obrezo.app.ui.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * What the fragments share when they start: a lazy value, and the component of the activity that
 * hosts them.
 */
public class FragmentHelpers {
    protected FragmentHelpers() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A dialog's state, made on its first read, from whichever thread reads it first. */
    public static Lazy lazyDialogState(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Every screen is a fragment of the main activity, which makes the component once. */
    public static ActivityComponent activityComponent(Fragment fragment) {
        MainActivity activity = (MainActivity) fragment.requireActivity();
        return (ActivityComponent) activity.activityComponentLazy.getValue();
    }

    /** The settings screens read the activity's component under this name. */
    public static ActivityComponent requireComponent(Fragment fragment) {
        return activityComponent(fragment);
    }

    /** A screen's analytics event that carries no properties. */
    public static void sendEvent(AnalyticsTracker analytics, String event) {
        analytics.logEvent(event, MapsKt.emptyMap());
    }
}
