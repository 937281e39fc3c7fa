package di;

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
}
