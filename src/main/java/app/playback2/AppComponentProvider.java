/*
 * Zero-argument factory whose kind selects what it builds for the application. Kind 0 assembles
 * the application-wide dependency component from a fixed list of adapter and helper factories plus
 * the application itself. Any other kind builds a lifecycle observer wired from that component.
 * The observer branch and the static get both read the application's lazyAppComponent, so they
 * share one component instance.
 */
package app.playback2;

import android.content.Context;

import app.di3.AppComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.obrezo.app.ObreZoApplication;
import com.facebook.internal.C_2;
import app.playlist.cache.StreamCache;
import adapters.AdapterFactory;
import app.playlist.ui.AppHelpers;
import app.playlist.ui.ProfileCryptoAdapter;
import app.lifecycle.AppActivityStatusManager;
import usecases.SetAppActivityStatusUseCase;

public final class AppComponentProvider extends Lambda implements Function0 {
    public final int kind;
    public final ObreZoApplication application;

    public AppComponentProvider(ObreZoApplication obreZoApplication, int i) {
        super(0);
        this.kind = i;
        this.application = obreZoApplication;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ObreZoApplication obreZoApplication = this.application;
                // Acts as a null check on the application before it is handed to the component.
                obreZoApplication.getClass();
                // Argument order must match the AppComponent constructor. The same factory classes
                // appear several times with different integers, so swapping two entries changes
                // which instance the component receives for that slot.
                return new AppComponent(new AppHelpers(19), new C_2(9), new AdapterFactory(9), new AppHelpers(9), new ProfileCryptoAdapter(9), new C_2(10), new AdapterFactory(10), new AppHelpers(10), new ProfileCryptoAdapter(10), new C_2(11), new AdapterFactory(11), new AppHelpers(11), new ProfileCryptoAdapter(11), new C_2(12), new AdapterFactory(12), new AppHelpers(12), new ProfileCryptoAdapter(12), new C_2(13), new AdapterFactory(13), new AppHelpers(13), new ProfileCryptoAdapter(13), new C_2(14), new AppHelpers(14), new ProfileCryptoAdapter(14), new C_2(15), new AdapterFactory(15), new AppHelpers(16), new ProfileCryptoAdapter(17), new AppHelpers(17), new AdapterFactory(19), new C_2(19), obreZoApplication);
            default:
                AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();
                // Reads the shared component through the lazy holder, which builds it on first
                // access.
                AppComponent appComponent = (AppComponent) this.application.lazyAppComponent.getValue();
                appLifecycleObserver.channelTrackManager = (StreamCache) appComponent.channelCurrentTrackManagerProvider.get();
                appLifecycleObserver.setAppActivityStatusUseCase = new SetAppActivityStatusUseCase((AppActivityStatusManager) appComponent.appActivityStatusManagerProvider.get(), 1);
                return appLifecycleObserver;
        }
    }

    /**
     * The application's component, built on first use; services reach it through their context,
     * which is always the application here.
     */
    public static AppComponent get(Context context) {
        // Throws ClassCastException if the application context is not an ObreZoApplication.
        return (AppComponent) ((ObreZoApplication) context.getApplicationContext()).lazyAppComponent.getValue();
    }
}
