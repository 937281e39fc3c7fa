/*
 * Combines a selected quality and the list of available qualities into a QualitySettingsInfo,
 * using the premium flag captured when the mapper was built. Both inputs are cast and must be
 * non-null.
 */
package app.settings;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.quality.QualitySetting;

public final class QualitySettingsInfoMapper extends Lambda implements Function2 {
   public final boolean $userHasPremium;

   public QualitySettingsInfoMapper(boolean $userHasPremium) {
      super(2);
      this.$userHasPremium = $userHasPremium;
   }

   @Override
   public final Object invoke(Object selected, Object available) {
      QualitySetting selectedSetting = (QualitySetting)selected;
      List availableSettings = (List)available;
      Intrinsics.checkNotNullParameter(selectedSetting, "selectedSetting");
      Intrinsics.checkNotNullParameter(availableSettings, "availableQualitySettings");
      return new QualitySettingsInfo(this.$userHasPremium, selectedSetting, availableSettings);
   }
}
