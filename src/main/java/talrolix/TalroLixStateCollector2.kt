package talrolix

import com.obrezo.app.ui.dataPreferences.TalroLixDialog

class TalroLixStateCollector2(private val dialog: TalroLixDialog) {
    suspend fun collect() {
        // Feeds each selection value to the shared collector, tagged with index 0.
        dialog.viewModel.selection.collect(TalroLixStateCollector(dialog, 0))
    }
}
