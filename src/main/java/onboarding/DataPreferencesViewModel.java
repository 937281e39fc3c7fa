/*
 * Backs the data preferences screens: it holds the member's consent answers as a ConsentState and
 * publishes a screen state through one LiveData. loadPreferences, save and updateState each launch
 * a coroutine in the view model scope; toggles change one answer at a time through copy, and
 * setPreferences refreshes the published state only when the answers differ. The use cases and
 * navigation are assigned from outside after construction, and their getters throw if read before
 * then. The published state starts at LOADING and moves to an Edit, COMPLETED or INCOMPLETE value
 * as answers arrive.
 */
package onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core2.ProviderFactory;

import core.GetPlaylistProgressUseCase;

import app.di2.PreferencesSaveUseCase;

import app.di.providers.PrivacyNavigation;

import d1.AdvertisingPartnerInfoLinkProvider;

import app.preferences.consent.ConsentState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import adapters.AdapterFactory;

import logging.Logger2;

public class DataPreferencesViewModel extends ViewModel {
    public GetPlaylistProgressUseCase analyticsService;
    public AdapterFactory preferencesRepository;
    public PreferencesSaveUseCase consentRepository;
    public ProviderFactory qualityRepository;
    public final Logger2 logger = new Logger2("DataPreferencesViewModel");
    public ConsentState preferences;
    /**
     * mutableState and state are the same LiveData object, so observers of state see every value
     * written through mutableState.
     */
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public AdvertisingPartnerInfoLinkProvider advertisingPartnerInfoLinkProvider;
    // Rebuilt by the dialog for each view, with that view's activity and NavController.
    public PrivacyNavigation navigation;

    public DataPreferencesViewModel() {
        // Starting at LOADING gives observers a value before any preferences are known.
        MutableLiveData liveData = new MutableLiveData(PrivacyLoadState.LOADING);
        this.mutableState = liveData;
        this.state = liveData;
    }

    public final void loadPreferences() {
        // Launching in the view model scope means the work is cancelled if the view model is
        // cleared before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePreferencesContinuation(this, null));
    }

    public final void setPreferences(ConsentState consentState) {
        // Equal answers return early with no log and no refresh, so setting a choice to the value
        // it already has publishes nothing new.
        if (!Intrinsics.areEqual(this.preferences, consentState)) {
            this.preferences = consentState;
            Logger2 log = this.logger;
            String str = "Set preferences to " + consentState;
            log.debug(str);
            updateState();
        }
    }

    /**
     * The answers loaded for the member, shown on the settings' toggle pairs (a choice not made
     * yet as not set). They are the last state published, so a screen that observes only once the
     * load is done still shows them; the toggles then set the preferences as the member changes
     * them.
     */
    public final void setTogglesFromPreferences(ConsentState consentState) {
        // Unlike setPreferences, this stores the answers without comparing and without launching
        // updateState; a null state is stored but publishes nothing, leaving the previous screen
        // state in place.
        this.preferences = consentState;
        this.logger.debug("Loaded preferences " + consentState);
        if (consentState != null) {
            this.mutableState.setValue(new datapreferences.DataPreferencesState.Edit(new datapreferences.PrivacyConsent(
                    choiceOf(consentState.personalizeAds), choiceOf(consentState.marketingAndPromotions), choiceOf(consentState.newsletters))));
        }
    }

    /**
     * Maps a three-way answer: null to NotSet, true to Allow, false to Deny.
     */
    private static datapreferences.PrivacyChoiceState choiceOf(Boolean answer) {
        if (answer == null) {
            return datapreferences.PrivacyChoiceState.NotSet;
        }
        return answer ? datapreferences.PrivacyChoiceState.Allow : datapreferences.PrivacyChoiceState.Deny;
    }

    public void setToggle(PrivacyOption privacyOption, boolean value) {
        String str = "Setting toggle " + privacyOption + " to " + (value ? "Yes" : "No");
        Logger2 log = this.logger;
        log.debug(str);
        // Options are chosen by enum position: ordinal 0 sets ConsentState's second value, 1 the
        // third and 2 the fourth; any other ordinal changes nothing.
        int ordinal = privacyOption.ordinal();
        // The last argument of copy/constructor marks which fields keep their defaults.
        if (ordinal == 0) {
            Boolean enabled = Boolean.valueOf(value);
            ConsentState consentState = this.preferences;
            if (consentState != null) {
                // With answers present, copy keeps every other answer; with none, a fresh
                // ConsentState gets just this one. Mask 29 is binary 11101, so only bit 1, the
                // second field, takes the passed value.
                consentState = ConsentState.copy(consentState, (Boolean) null, enabled, (Boolean) null, (Boolean) null, 29);
            } else {
                consentState = new ConsentState((Boolean) null, enabled, (Boolean) null, (Boolean) null, 29);
            }
            setPreferences(consentState);
        } else if (ordinal == 1) {
            Boolean enabled = Boolean.valueOf(value);
            ConsentState consentState = this.preferences;
            if (consentState != null) {
                // Mask 27 is binary 11011, clearing only bit 2, so only the third field takes
                // enabled.
                consentState = ConsentState.copy(consentState, (Boolean) null, (Boolean) null, enabled, (Boolean) null, 27);
            } else {
                consentState = new ConsentState((Boolean) null, (Boolean) null, enabled, (Boolean) null, 27);
            }
            setPreferences(consentState);
        } else if (ordinal == 2) {
            Boolean enabled = Boolean.valueOf(value);
            ConsentState consentState = this.preferences;
            if (consentState != null) {
                // Mask 23 is binary 10111, clearing only bit 3, so only the fourth field takes
                // enabled.
                consentState = ConsentState.copy(consentState, (Boolean) null, (Boolean) null, (Boolean) null, enabled, 23);
            } else {
                consentState = new ConsentState((Boolean) null, (Boolean) null, (Boolean) null, enabled, 23);
            }
            setPreferences(consentState);
        }
        // Runs after every branch, even when setPreferences saw no change or the ordinal matched
        // nothing, so the state is recomputed from the current preferences each time; after a
        // change, setPreferences has already launched one refresh as well.
        updateState();
    }

    // The settings dialog's toggle pairs set an answer under this name.
    public final void updateConsent(PrivacyOption privacyOption, boolean value) {
        // setToggle is overridable, so on a PreferencesToggleViewModel this call also runs the
        // subclass's version.
        setToggle(privacyOption, value);
    }

    public final void updateState() {
        // Each call launches a separate UpdateStateAction, which reads preferences when it runs
        // rather than when it was launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateStateAction(this, null));
    }

    // The data preferences screens' use cases under the names the load and save read them by;
    // the privacy settings dialog's calls: save the answers given, or open the policy texts its
    // links name, as the privacy dialog's links open them.
    public final PreferencesSaveUseCase getSubmitDataPreferencesUseCase() {
        // consentRepository is set from outside after construction; reading it while still null
        // throws UninitializedPropertyAccessException naming the field, so the throw below is
        // never reached.
        PreferencesSaveUseCase useCase = this.consentRepository;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentRepository");
        throw null;
    }

    public final ProviderFactory getGetDataPreferencesUseCase() {
        // Same rule for qualityRepository: a null field throws with that name, so loading must run
        // only after it is assigned.
        ProviderFactory useCase = this.qualityRepository;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityRepository");
        throw null;
    }

    public final void save() {
        // Returns at once; SavePreferencesAction finishes later in the view model scope, or is
        // cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePreferencesAction(this, null));
    }

    public final void openPrivacyPolicy() {
        this.logger.debug("User clicked 'privacy policy' link.");
        // Opens the policy through the current navigation's NavController; if navigation is still
        // null, getNavigation throws before anything opens.
        util.LogHolder.openUrl(getNavigation().navController, "https://www.app.example/member/privacy");
    }

    public final void openTermsOfService() {
        this.logger.debug("User clicked 'terms of service' link.");
        // Same route as the privacy policy link, with the terms address.
        util.LogHolder.openUrl(getNavigation().navController, "https://www.app.example/member/tos");
    }

    private PrivacyNavigation getNavigation() {
        // Reads whichever PrivacyNavigation was assigned last; a null field throws
        // UninitializedPropertyAccessException naming "navigation".
        PrivacyNavigation privacyNavigation = this.navigation;
        if (privacyNavigation != null) {
            return privacyNavigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        throw null;
    }
}
