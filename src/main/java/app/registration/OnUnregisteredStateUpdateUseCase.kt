package app.registration

import app.follow.MemberSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Whether the member is using the app without having registered, as the session says. The
 * base view model reads the flag from the store; Kotlin readers name the same store the
 * repository.
 */
class OnUnregisteredStateUpdateUseCase(@JvmField val store: UnregisteredStateStore) {
    val repository: UnregisteredStateStore get() = store
}

/**
 * Follows the member session, so the flag changes as soon as a sign-up or sign-out changes the
 * session; null while there is no session.
 */
class UnregisteredStateStore(memberSessionManager: MemberSessionManager, scope: CoroutineScope) {

    @JvmField
    val isUnregistered: StateFlow<Boolean?> = memberSessionManager.sessionState
        .map { it?.member?.isUnregistered }
        .stateIn(scope, SharingStarted.Eagerly, memberSessionManager.sessionState.value?.member?.isUnregistered)

    val unregisteredState: StateFlow<Boolean?> get() = isUnregistered
}
