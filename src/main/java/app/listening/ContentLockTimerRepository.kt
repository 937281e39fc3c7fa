package app.listening

import app.user.KeyValueStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Where the content lock's timers are kept: the first tune-in and the total listening time, in
 * the app's own key-value store, read and written on [dispatcher].
 */
class ContentLockTimerRepository(
    val store: KeyValueStore,
    val dispatcher: CoroutineDispatcher,
)
