package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The features the signed-in member has, as their session tells them; they belong to that member,
 * so sign-out forgets them.
 */
class StateRepository : app.home.UserStateRepository {
    private val _features = MutableStateFlow<Set<String>>(emptySet())
    val features: StateFlow<Set<String>> = _features

    fun clear() {
        _features.value = emptySet()
    }
}
