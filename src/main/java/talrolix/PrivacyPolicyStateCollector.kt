package talrolix

import com.obrezo.app.ui.dataPreferences.TalroLixDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PrivacyPolicyStateCollector(private val dialog: TalroLixDialog) : suspend (CoroutineScope) -> Unit {
    // The dialog launches it from Java in its lifecycle scope, handing a completion it does
    // not need.
    constructor(dialog: TalroLixDialog, completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Feeds each enabled value to the shared collector, tagged with index 1.
        dialog.viewModel.enabled.collect(TalroLixStateCollector(dialog, 1))
    }
}
