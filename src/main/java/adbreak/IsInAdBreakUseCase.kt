package adbreak

import app.ads2.AdsManagerHolder

/**
 * Whether an ad break is on: the audio ads manager marks the IMA ads manager's slot active when it
 * starts the ads, and the companion manager clears it once all of them completed.
 */
class IsInAdBreakUseCase(@JvmField val adBreakState: AdsManagerHolder)
