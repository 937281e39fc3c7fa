package companion

import android.content.Context
import android.view.ViewGroup
import app.ads2.AdCompanionManager
import app.ads2.AdsLoaderSetup
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts the companion banner slot into the expanded player's layout and sets up the ads loader that
 * fills it, in the ad manager's own scope. The fragment builds it as a lowered coroutine lambda,
 * so the last argument is its completion, which a fresh launch does not have.
 */
class CompanionAdLoader(
    private val manager: AdCompanionManager,
    private val context: Context,
    private val container: ViewGroup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without rulesets no companion slot or ads loader is set up at all.
        val adBlock = manager.adsPlayer.getRulesets().getOrNull() ?: return
        val companionSlot = manager.imaSdkFactory.createCompanionAdSlot()
        companionSlot.container = container
        // A ruleset that gives no size gets the standard 300x250 companion slot.
        companionSlot.setSize(adBlock.width ?: 300, adBlock.height ?: 250)
        val displayContainer = ImaSdkFactory.createAudioAdDisplayContainer(context, manager.adBreakTracker)
        displayContainer.companionSlots = listOf(companionSlot)
        // Added to the watchdog's listeners, not in their place, so content resumes when it fires.
        val watchdog = manager.adsLoaderState
        watchdog.listeners = watchdog.listeners + { manager.resumeContent() }
        // The IMA loader is created on the main thread.
        withContext(Dispatchers.Main, AdsLoaderSetup(manager, context, displayContainer, null) as suspend CoroutineScope.() -> Any?)
    }
}
