/*
 * Turns one content item's offline state into the state of its sync dialog and acts on the
 * dialog's one button. load keeps the item id and the navigation, reads the state on the IO
 * dispatcher and publishes the mapped dialog state through dialogState. onPrimaryButtonClicked
 * then acts on whichever dialog state is current. A toggle that adds the item turns offline
 * listening on and moves the dialog to Success; any other result closes it. load must run before a
 * click counts, and onDialogDismiss drops the navigation so that a toggle still running afterwards
 * no longer navigates.
 */
package com.obrezo.app.ui.contentDetail.offlineSync.viewmodel

import app.ui.ext.ViewActionHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import content.SyncableContentId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.OfflineSyncNavigation
import offlinesettings.OfflinePreferences
import usecases.GetOfflineContentUseCase
import usecases.OfflineSyncState
import usecases.OfflineSyncStateUseCase
import usecases.ToggleContentForOfflineListeningUseCase
import validation.EmailAddressValidator

/**
 * The offline sync dialog of one content item: what it offers follows the item's offline state,
 * and its one button does what that state calls for.
 */
class ContentOfflineSyncViewModel : ViewModel() {
    /**
     * The use cases and preferences read below must be assigned before load or a click runs, as
     * reading an unassigned lateinit property throws.
     */
    lateinit var offlineSyncStateUseCase: OfflineSyncStateUseCase
    lateinit var getOfflineContentUseCase: GetOfflineContentUseCase
    lateinit var offlineSyncSettings: OfflinePreferences
    lateinit var toggleContentForOfflineListeningUseCase: ToggleContentForOfflineListeningUseCase
    lateinit var eventTracker: ViewActionHandler
    lateinit var emailAddressValidator: EmailAddressValidator

    /**
     * Starts at Loading, so a click made before the state read finishes does nothing.
     */
    private val mutableDialogState = MutableStateFlow<ContentOfflineSyncDialogState>(ContentOfflineSyncDialogState.Loading)
    val dialogState: StateFlow<ContentOfflineSyncDialogState> = mutableDialogState

    private var contentId: SyncableContentId? = null
    private var navigation: OfflineSyncNavigation? = null

    /**
     * Each call replaces the stored id and navigation and launches a fresh read, so the last read
     * to finish sets the dialog state.
     */
    fun load(contentId: SyncableContentId, navigation: OfflineSyncNavigation) {
        this.contentId = contentId
        this.navigation = navigation
        viewModelScope.launch {
            // The offline state is read from the offline database, off the main thread.
            val state = withContext(Dispatchers.IO) { offlineSyncStateUseCase(contentId) }
            // The when covers every OfflineSyncState, and Synced keeps its track count, e.g.
            // Synced(12) becomes the dialog's Synced(12).
            mutableDialogState.value = when (state) {
                OfflineSyncState.PremiumRequired -> ContentOfflineSyncDialogState.PremiumRequired
                OfflineSyncState.Locked -> ContentOfflineSyncDialogState.Locked
                OfflineSyncState.NotSynced -> ContentOfflineSyncDialogState.NotSynced
                is OfflineSyncState.Synced -> ContentOfflineSyncDialogState.Synced(state.storedTracks)
            }
        }
    }

    fun onPrimaryButtonClicked() {
        // Without a prior load there is no id, and the click is ignored.
        val id = contentId ?: return
        when (dialogState.value) {
            ContentOfflineSyncDialogState.Loading -> Unit
            ContentOfflineSyncDialogState.PremiumRequired -> navigation?.openPremium()
            // Success is reached only after an add, so the click that follows it closes the
            // dialog.
            ContentOfflineSyncDialogState.Locked, ContentOfflineSyncDialogState.Success -> navigation?.close()
            ContentOfflineSyncDialogState.NotSynced, is ContentOfflineSyncDialogState.Synced -> toggle(id)
        }
    }

    private fun toggle(id: SyncableContentId) {
        viewModelScope.launch {
            // A true result is taken as the item having been added for offline listening.
            val added = withContext(Dispatchers.IO) { toggleContentForOfflineListeningUseCase(id) }
            if (added) {
                // Asking for an item offline is asking for offline listening.
                offlineSyncSettings.offlineEnabled = true
                mutableDialogState.value = ContentOfflineSyncDialogState.Success
            } else {
                // After onDialogDismiss the navigation is null, and nothing happens here.
                navigation?.close()
            }
        }
    }

    /**
     * Only the navigation is cleared; the id and dialog state stay, so later calls that reach
     * navigation do nothing.
     */
    fun onDialogDismiss() {
        navigation = null
    }
}

sealed class ContentOfflineSyncDialogState {
    object Loading : ContentOfflineSyncDialogState()
    object PremiumRequired : ContentOfflineSyncDialogState()
    object Locked : ContentOfflineSyncDialogState()
    object NotSynced : ContentOfflineSyncDialogState()
    data class Synced(val storedTracks: Int) : ContentOfflineSyncDialogState()
    object Success : ContentOfflineSyncDialogState()
}
