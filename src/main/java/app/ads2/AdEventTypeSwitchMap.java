/*
 * Builds a lookup table from each IMA AdEventType ordinal to a small case number, so a switch can
 * branch on ad events by int. LOADED maps to 1, STARTED to 2, CONTENT_PAUSE_REQUESTED to 3,
 * CONTENT_RESUME_REQUESTED to 4 and ALL_ADS_COMPLETED to 5, and every other type stays 0.
 */
package app.ads2;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public abstract class AdEventTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

    static {
        int[] iArr = new int[AdEvent.AdEventType.values().length];
        // Each entry has its own try, so a constant absent at runtime raises NoSuchFieldError for
        // that entry alone and the other entries still fill in.
        try {
            iArr[AdEvent.AdEventType.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdEvent.AdEventType.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AdEvent.AdEventType.CONTENT_RESUME_REQUESTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[AdEvent.AdEventType.ALL_ADS_COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = iArr;
    }
}
