package talrolix

import com.obrezo.app.ui.dataPreferences.TalroLixDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TalroLixStateCollector2(private val dialog: TalroLixDialog) : suspend (CoroutineScope) -> Unit {
    // The dialog launches it from Java in its lifecycle scope, handing a completion it does
    // not need.
    constructor(dialog: TalroLixDialog, completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Feeds each selection value to the shared collector, tagged with index 0.
        dialog.viewModel.selection.collect(TalroLixStateCollector(dialog, 0))
    }
}
