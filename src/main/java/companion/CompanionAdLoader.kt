package companion

import android.content.Context
import android.view.ViewGroup
import app.ads2.AdCompanionManager
import app.ads2.AdsManager2
import app.ads2.CompanionAdSetup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the companion banner slot into the expanded player's layout and sets up the ads loader that
 * fills it, in the ad manager's own scope: the companion ad setup ([CompanionAdSetup]) over the
 * component's companion manager. The fragment builds it as a lowered coroutine lambda, so the last
 * argument is its completion, which a fresh launch does not have.
 */
class CompanionAdLoader(
    private val manager: AdCompanionManager,
    private val context: Context,
    private val container: ViewGroup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CompanionAdSetup(AdsManager2(manager), context, container).setup()
    }
}
