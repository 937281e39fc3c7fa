package app.settings;

import androidx.lifecycle.MutableLiveData;

import navigation.ChannelSearchState;
import di.QualitySettingsHolder;
import di.QualitySettingsRef;
import app.home.BaseViewModel2;
import app.home.NavigatorConfig;
import app.premium3.PremiumChecker;

/**
 * Account screen model. Its use cases are public fields injected after construction.
 */
public final class OpenAccountViewModel extends BaseViewModel2 {
   public final MutableLiveData accountLiveData = new MutableLiveData();
   public final MutableLiveData items;
   public final NavigatorConfig screenConfig;
   public QualitySettingsHolder qualityHolder;
   public String networkType;
   public QualitySettingsRef qualityRef;
   public QualitySettingsHolder secondaryQualityHolder;
   public PremiumChecker premiumActiveUseCase;
   public ChannelSearchState navigation;

   public OpenAccountViewModel() {
      this.items = this.accountLiveData;
      // Same flag values as the privacy screen: the second argument is true and the fifth is
      // true.
      this.screenConfig = new NavigatorConfig(true, (0xfd & 2) == 0, true, false, (0xfd & 0x10) != 0, true, true, true);
   }

   @Override
   public final String getScreenName() {
      return "Open_Account_Screen";
   }

   @Override
   public final NavigatorConfig getScreenState() {
      return this.screenConfig;
   }

   // The quality screen's use cases under the names its steps read them by: the selected quality,
   // the qualities on offer and the update, as the fragment fills them in.
   public final QualitySettingsRef getGetSelectedQualityForNetworkTypeUseCase() {
      return this.qualityRef;
   }

   public final QualitySettingsHolder getGetAvailableQualitySettings() {
      return this.qualityHolder;
   }

   public final QualitySettingsHolder getUpdateSelectedQualityForNetworkTypeUseCase() {
      return this.secondaryQualityHolder;
   }

   // The quality screen opens with its navigator like the other screens do.
   public final void attachNavigation(ChannelSearchState navigation) {
      openScreen(navigation);
   }
}
