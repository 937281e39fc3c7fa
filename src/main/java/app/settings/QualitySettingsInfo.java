/*
 * Bundles whether the user has premium, the selected audio quality and the list of qualities on
 * offer; QualitySettingsInfoMapper builds it. The quality and the list must be non-null.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.quality.QualitySetting;

public final class QualitySettingsInfo {
   public final boolean userHasPremium;
   public final QualitySetting selectedQuality;
   public final List availableQualitySetting;

   public QualitySettingsInfo(boolean userHasPremium, QualitySetting selectedQuality, List availableQualitySetting) {
      Intrinsics.checkNotNullParameter(selectedQuality, "selectedQuality");
      Intrinsics.checkNotNullParameter(availableQualitySetting, "availableQualitySetting");
      this.userHasPremium = userHasPremium;
      this.selectedQuality = selectedQuality;
      this.availableQualitySetting = availableQualitySetting;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QualitySettingsInfo)) {
         return false;
      } else {
         QualitySettingsInfo info = (QualitySettingsInfo)other;
         if (this.userHasPremium != info.userHasPremium) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedQuality, info.selectedQuality)) {
            return false;
         } else if (!Intrinsics.areEqual(this.availableQualitySetting, info.availableQualitySetting)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same multiply-by-31 scheme as the other value types, with the flag counted as
      // 1231 or 1237. For example, false with hashes 10 and 20 gives (1237*31+10)*31+20 = 1189087.
      int premiumHash = (this.userHasPremium ? 1231 : 1237) * 31;
      int selectedHash = (this.selectedQuality.hashCode() + premiumHash) * 31;
      return this.availableQualitySetting.hashCode() + selectedHash;
   }

   @Override
   public final String toString() {
      return "QualitySettingsInfo(userHasPremium=" + this.userHasPremium + ", selectedQuality=" + this.selectedQuality
            + ", availableQualitySetting=" + this.availableQualitySetting + ")";
   }
}
