/*
 * Attaches an IMA companion ad slot to the given container and starts the ads loader with an audio
 * display container. The slot takes its size from the mid-roll block, or 300 by 250 when the block
 * has none. If no block is available, nothing is set up.
 */
package app.ads2

import android.content.Context
import android.view.ViewGroup
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompanionAdSetup(private val adsManager: AdsManager2, private val context: Context, private val container: ViewGroup){
    suspend fun setup(){
        val rulesets = adsManager.rulesetsRepository.getRulesets().getOrNull() ?: return
        val companionSlot: CompanionAdSlot = adsManager.adsLoader.createCompanionAdSlot()
        companionSlot.container = container
        companionSlot.setSize(rulesets.width ?: 300, rulesets.height ?: 250)

        val displayContainer = ImaSdkFactory.createAudioAdDisplayContainer(context, (adsManager.adsPlayer))
        displayContainer.companionSlots = listOf(companionSlot)
        val listener = adsManager.adPlaybackWatchdogTimer
        // Appends to the existing listeners without replacing them, so each setup call adds one
        // more resumeContent listener.
        adsManager.adPlaybackWatchdogTimer.listeners = listener.listeners + {adsManager.companionManager.resumeContent()}
        withContext(Dispatchers.Main){ adsManager.initAdsLoader(context, displayContainer) }
    }
}
