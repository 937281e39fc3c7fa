package di;

import app.di3.ActivityComponent;
import app.premium3.PremiumStatusHolder;

import routing.ActivityRouter;

/**
 * The main activity's component as a screen of the premium upsell tour's kind reads it: the
 * screens' analytics tracker, the router and the application's component.
 */
public final class FragmentComponent {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public FragmentComponent(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        this.appComponent = new AppComponent(activityComponent.appComponent);
    }

    public final PremiumStatusHolder provideTracker() {
        return this.activityComponent.createTimeProvider();
    }

    public final ActivityRouter provideRouter() {
        return this.activityComponent.appComponent.createActivityRouter();
    }
}
