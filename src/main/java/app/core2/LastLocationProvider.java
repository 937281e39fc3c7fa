/*
 * Looks up the last known device location for a listener registry, gated by its enabled and active
 * flags. The passive provider is used when c accepts the fine-location permission string, and the
 * network provider when only the coarse one passes. Adding a listener also enqueues a deferred
 * task of kind 3 for that consumer.
 */
package app.core2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import appcontext.AppContext;

/**
 * 提供最后已知位置的工具类
 */
public final class LastLocationProvider extends ListenerRegistry {
    public Location lastLocation;
    public boolean enabled;
    public boolean hasProvider;
    public boolean active;

    @Override
    public final void addListener(Callback consumer) {
        super.addListener(consumer);
        DeferredTask runnable = new DeferredTask(3, this, consumer, false);
        enqueue(runnable);
    }


    /**
     * 获取最后已知位置
     */
    public final Location findLastLocation() {
        // Returns null when either flag is off, leaving hasProvider unchanged; lastLocation is
        // never written by this method.
        if (this.enabled && this.active) {
            String provider;
            if (com.facebook.appevents.j.c("android.permission.ACCESS_FINE_LOCATION") || com.facebook.appevents.j.c("android.permission.ACCESS_COARSE_LOCATION")) {
                if ((com.facebook.appevents.j.c("android.permission.ACCESS_FINE_LOCATION"))) {
                    provider = LocationManager.PASSIVE_PROVIDER;
                } else {
                    provider = LocationManager.NETWORK_PROVIDER;
                }

                // hasProvider is true only after a permission branch is taken, and it is reset to
                // false when neither check passes.
                this.hasProvider = true;
                LocationManager lm = (LocationManager) AppContext.context
                        .getSystemService(Context.LOCATION_SERVICE);
                // A null LocationManager gives null, the same result as the other no-location
                // paths.
                if (lm != null) {
                    return lm.getLastKnownLocation(provider);
                }
                return null;
            }

            this.hasProvider = false;
            return null;
        }

        return null;
    }

}
