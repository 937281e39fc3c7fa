/*
 * Holds the audio quality chosen for cellular and for Wi-Fi as an immutable value. Equality, hash
 * and text all cover both fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.quality.QualitySetting;

public final class AudioQualitySettingsInfo {
   public final QualitySetting cellularQuality;
   public final QualitySetting wifiQuality;

   public AudioQualitySettingsInfo(QualitySetting cellularQuality, QualitySetting wifiQuality) {
      // Null arguments are rejected here rather than later in hashCode, which dereferences both
      // fields.
      Intrinsics.checkNotNullParameter(cellularQuality, "cellularQuality");
      Intrinsics.checkNotNullParameter(wifiQuality, "wifiQuality");
      this.cellularQuality = cellularQuality;
      this.wifiQuality = wifiQuality;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof AudioQualitySettingsInfo) {
         AudioQualitySettingsInfo info = (AudioQualitySettingsInfo)other;
         if (!Intrinsics.areEqual(this.cellularQuality, info.cellularQuality)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wifiQuality, info.wifiQuality)) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cellular*31 + wifi. For example, hashes 2 and 5 give 2*31+5 = 67, so swapping
      // the two settings usually changes the hash.
      return this.wifiQuality.hashCode() + this.cellularQuality.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AudioQualitySettingsInfo(cellularQuality=");
      builder.append(this.cellularQuality);
      builder.append(", wifiQuality=");
      builder.append(this.wifiQuality);
      builder.append(')');
      return builder.toString();
   }
}
