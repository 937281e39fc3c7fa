package app.playback

import api.trackvotes.CombinedApi as ObreZoApi
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger2

/**
 * The remote source of channel and playlist routines: the routine requests call its API and
 * log under its name, on its dispatcher.
 */
class RadioRepository(
    @JvmField val routineApi: ObreZoApi,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    @JvmField
    val logger = Logger2("RadioRepository")
}
