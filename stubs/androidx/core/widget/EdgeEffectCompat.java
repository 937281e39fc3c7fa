// Stand-in for androidx.core.widget.EdgeEffectCompat (AndroidX ships it only from Google's
// repository): the framework's edge effect calls by API level, under the nested classes that
// callers reach directly.
package androidx.core.widget;

import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    private EdgeEffectCompat() {}

    public static final class Api21Impl {
        private Api21Impl() {}

        public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    /** The stretch effect's distance, which the framework has from API 31. */
    public static final class Api31Impl {
        private Api31Impl() {}

        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable t) {
                // Some devices' effects throw here; the pull is then applied the older way.
                edgeEffect.onPull(deltaDistance, displacement);
                return 0;
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable t) {
                return 0;
            }
        }
    }
}
