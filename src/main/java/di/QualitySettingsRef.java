package di;

import kotlin.coroutines.Continuation;
import app.quality.QualityRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches are identical, so the int never changes behaviour; a null repository is always
 * rejected.
 */
public final class QualitySettingsRef {
    public final QualityRepository qualitySettingsManager;

    public QualitySettingsRef(QualityRepository qualityRepository, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(qualityRepository, "qualitySettingsManager");
                this.qualitySettingsManager = qualityRepository;
                return;
            default:
                Intrinsics.checkNotNullParameter(qualityRepository, "qualitySettingsManager");
                this.qualitySettingsManager = qualityRepository;
                return;
        }
    }

    // The quality screen's selected quality for a network type: the one the member chose, else
    // the server's default ("cellular" also knows the disabled entry).
    public final Object loadQuality(String networkType, Continuation continuation) {
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        if (Intrinsics.areEqual(networkType, "wifi")) {
            return this.qualitySettingsManager.resolveWifiQuality(continuation);
        }
        return this.qualitySettingsManager.resolveCellularQuality(continuation);
    }
}
