package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import ads.AdsConsentUpdateRequester;
import kotlinx.coroutines.BuildersKt;
import gdpr.GdprAppliesUseCase;
import app.home.BaseViewModel2;
import app.home.NavigatorCallback;
import app.home.NavigatorConfig;
import app.di.providers.PrivacyNavigation;

/**
 * Privacy settings screen. It exposes a GDPR-applies flag that loads on every start.
 */
public final class PrivacySettingsViewModel extends BaseViewModel2 {
   /**
    * The masks evaluate to constants: (0xfd & 2) == 0 is false, and (0xfd & 0x10) != 0 is true.
    */
   public final NavigatorConfig screenConfig = new NavigatorConfig(true, (0xfd & 2) == 0, true, false, (0xfd & 0x10) != 0, true, true, true);
   public final MutableLiveData gdprApplies;
   public final MutableLiveData gdprAppliesLiveData;
   public GdprAppliesUseCase getDoesGdprApplyUseCase;
   public AdsConsentUpdateRequester consentManager;
   public PrivacyNavigation navigation;
   public com.google.firebase.messaging.n_2 pushTokenManager;

   public PrivacySettingsViewModel() {
      MutableLiveData liveData = new MutableLiveData();
      this.gdprApplies = liveData;
      this.gdprAppliesLiveData = liveData;
   }

   @Override
   public final String getScreenName() {
      return "PrivacySettings";
   }

   @Override
   public final NavigatorConfig getScreenState() {
      return this.screenConfig;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Reloads from preferences each time the screen starts, so outside consent changes show up.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadGdprAppliesAction(this, null));
   }

   @Override
   public final void onAttach(NavigatorCallback navigator) {
      super.onAttach(navigator);
      // The navigator must implement PrivacyNavigation, or this cast throws ClassCastException.
      this.navigation = (PrivacyNavigation)navigator;
   }
}
