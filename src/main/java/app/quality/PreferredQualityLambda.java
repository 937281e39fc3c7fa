/*
 * Two-argument callback that turns a chosen quality and the current preference for the other radio
 * into a fresh map of preferred qualities per RadioType, and hands it to
 * QualityRepository.setCachedQualities. mode picks which radio's preference is rebuilt from the
 * QualitySetting; the other preference passes through unchanged. Both branches return Unit.
 */
package app.quality;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferredQualityLambda extends Lambda implements Function2 {

    // 0: the first argument is the wifi quality; otherwise it is the cellular quality.
    public final int mode;

    public final QualityRepository repository;

    public PreferredQualityLambda(QualityRepository qualityRepository, int i) {
        super(2);
        this.mode = i;
        this.repository = qualityRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        QualityRepository qualityRepository = this.repository;
        // Any mode other than 0 falls to the default branch, so no other value is rejected.
        switch (this.mode) {
            case 0:
                QualitySetting qualitySetting = (QualitySetting) obj;
                PreferredQualitySetting preferredQualitySetting = (PreferredQualitySetting) obj2;
                Intrinsics.checkNotNullParameter(qualitySetting, "wifiPreferredQuality");
                Intrinsics.checkNotNullParameter(preferredQualitySetting, "cellularPreferredQuality");
                RadioType radioType = RadioType.CELLULAR;
                Pair pair = new Pair(radioType, preferredQualitySetting);
                RadioType radioType2 = RadioType.WIFI;
                NetworkCategory networkCategory = NetworkCategory.MOBILE;
                // Example: a wifi quality with id 12 and a cellular preference P give {CELLULAR=P,
                // WIFI=(12, MOBILE, WIFI)}; the rebuilt WIFI entry is given
                // NetworkCategory.MOBILE.
                qualityRepository.setCachedQualities(MapsKt.mapOf(pair, new Pair(radioType2, new PreferredQualitySetting(qualitySetting.id, networkCategory, radioType2))));
                return unit;
            default:
                QualitySetting qualitySetting2 = (QualitySetting) obj;
                PreferredQualitySetting preferredQualitySetting2 = (PreferredQualitySetting) obj2;
                Intrinsics.checkNotNullParameter(qualitySetting2, "cellularPreferredQuality");
                Intrinsics.checkNotNullParameter(preferredQualitySetting2, "wifiPreferredQuality");
                RadioType radioType3 = RadioType.CELLULAR;
                NetworkCategory networkCategory2 = NetworkCategory.MOBILE;
                // Mirror of mode 0: the cellular entry is rebuilt from the QualitySetting's id
                // with MOBILE and CELLULAR, and the wifi preference is kept as passed.
                qualityRepository.setCachedQualities(MapsKt.mapOf(new Pair(radioType3, new PreferredQualitySetting(qualitySetting2.id, networkCategory2, radioType3)), new Pair(RadioType.WIFI, preferredQualitySetting2)));
                return unit;
        }
    }
}
