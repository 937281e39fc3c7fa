package di;

import app.quality.QualityRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every switch branch does the same thing; the int only selects a branch, and null is rejected in
 * all of them.
 */
public final class QualitySettingsHolder {
    public final QualityRepository qualitySettingsManager;

    public QualitySettingsHolder(QualityRepository qualityRepository, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(qualityRepository, "qualitySettingsManager");
                this.qualitySettingsManager = qualityRepository;
                return;
            case 2:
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
