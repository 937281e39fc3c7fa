// Stand-in for androidx.lifecycle.ViewModelKt, the viewModelScope extension (AndroidX ships it only from Google's repository).
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

// Typed as the closeable scope, as the shipped callers hold it (they store it under that type).
val ViewModel.viewModelScope: CloseableCoroutineScope
    get() = synchronized(this) {
        getCloseable<CloseableCoroutineScope>(VIEW_MODEL_SCOPE_KEY)
            ?: CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
                addCloseable(VIEW_MODEL_SCOPE_KEY, it)
            }
    }
