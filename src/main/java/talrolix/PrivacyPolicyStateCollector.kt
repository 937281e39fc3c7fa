package talrolix

import com.obrezo.app.ui.dataPreferences.TalroLixDialog

class PrivacyPolicyStateCollector(private val dialog: TalroLixDialog) {
    suspend fun collect() {
        // Feeds each enabled value to the shared collector, tagged with index 1.
        dialog.viewModel.enabled.collect(TalroLixStateCollector(dialog, 1))
    }
}
