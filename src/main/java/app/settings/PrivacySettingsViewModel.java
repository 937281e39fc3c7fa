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
import app.navigation.SettingsNavigation;
import com.google.firebase.messaging.n_2;
import routing.NavigationHandler;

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
   public SettingsNavigation navigation;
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
      this.navigation = (SettingsNavigation)navigator;
   }

   // The members every screen gets, which the screen hands over under these names before it
   // starts the session check.
   public app.ui.ext.ViewActionHandler eventTracker;
   public account.IsUserLoggedInUseCase screenLogger;
   public app.premium3.PremiumStatusHolder errorHandler;
   public app.registration.OnUnregisteredStateUpdateUseCase sessionSource;

   public final void initSession() {
      this.sendScreenOpenedAnalyticsUseCase = this.eventTracker;
      this.isUserLoggedInUseCase = this.screenLogger;
      this.analyticsTracker = this.errorHandler;
      this.onUnregisteredStateUpdateUseCase = this.sessionSource;
      initLoggedInState();
   }

   // The playback members every screen is given; the privacy screen starts no playback.
   public rating.prompt.RatingPrompter networkMonitor;
   public app.playback4.PlayerRequestUseCase playerStateProvider;
   public app.ui.wrapper.TaggedWrapper messageBus;

   // The consent update the screen's "change consent" link runs, and the ads consent form it asks
   // for first.
   public n_2 consentStateHolder;
   public AdsConsentUpdateRequester adsConsentUpdateRequester;

   // True once the screen is shown, when the consent toggles load the member's saved answers.
   public final MutableLiveData events = new MutableLiveData();

   public final void attachNavigation(NavigationHandler navigation) {
      openScreen(navigation);
      this.events.setValue(Boolean.TRUE);
   }
}
