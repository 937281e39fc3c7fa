/*
 * Routes the quality screen's load and save calls to the wifi or cellular side of one
 * QualityRepository, chosen by comparing the network type string with "wifi". Both methods are
 * suspend-style: they take a Continuation and return whatever the repository call returns, which
 * may be the coroutine suspension marker rather than a finished value. The repository is fixed at
 * construction and shared by both paths.
 */
package di;

import kotlin.coroutines.Continuation;
import app.quality.QualitySetting;
import app.quality.QualityRepository;

import kotlin.jvm.internal.Intrinsics;

public final class QualitySettingsHolder {
    public final QualityRepository qualitySettingsManager;

    /**
     * All three branches store the repository the same way, so i has no effect; a null repository
     * throws before anything is stored.
     */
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

    // The qualities the quality screen offers for a network type; cellular can also be turned off.
    public final Object loadDefaults(String networkType, Continuation continuation) {
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        // The match is exact and case-sensitive: only "wifi" takes this branch, while "cellular",
        // "WiFi" or an empty string all fall through to the cellular list.
        if (Intrinsics.areEqual(networkType, "wifi")) {
            return this.qualitySettingsManager.getRemoteSource().getQualitiesForConnection("wifi", continuation);
        }
        return this.qualitySettingsManager.fetchCellular(continuation);
    }

    // Saves the quality chosen for a network type, locally and for the member.
    public final Object invoke(QualitySetting setting, String networkType, Continuation continuation) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        // As in loadDefaults, only the exact string "wifi" saves to the wifi state; every other
        // network type, including unknown ones, updates the cellular state.
        if (Intrinsics.areEqual(networkType, "wifi")) {
            return this.qualitySettingsManager.updateWifiState(setting, continuation);
        }
        return this.qualitySettingsManager.updateCellularState(setting, continuation);
    }
}
