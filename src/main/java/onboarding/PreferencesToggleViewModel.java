/*
 * Data preferences view model that, once every answer is given, restarts a delayed follow-up job
 * after each toggle, cancelling the previous one first.
 */
package onboarding;

import androidx.lifecycle.ViewModelKt;

import app.preferences.consent.ConsentState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

public final class PreferencesToggleViewModel extends DataPreferencesViewModel {
    public Job updateJob;

    public final void setToggle(PrivacyOption privacyOption, boolean value) {
        // The parent updates preferences first, so the allSet check below sees the new answer.
        super.setToggle(privacyOption, value);
        ConsentState consentState = this.preferences;
        // Once every preference is set, restart the follow-up job.
        if (consentState != null && consentState.allSet()) {
            Job job = this.updateJob;
            if (job != null) {
                // Cancelling before relaunching leaves only the latest RefreshAfterDelay
                // uncancelled after a burst of toggles; while answers are incomplete, an earlier
                // job is left running.
                job.cancel(null);
            }
            this.updateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshAfterDelay(this, null));
        }
    }
}
