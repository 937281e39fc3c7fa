/*
 * Shows the offline-sync dialog for one piece of content in Compose, rendering
 * ContentOfflineSyncViewModel's dialogState. onAttach supplies the view model's use cases and
 * services. onDialogStart parses the content id from the navigation arguments and calls load with
 * an OfflineSyncNavigation. Both screens render the collected state and send primary-button clicks
 * back to the view model, and dismissal is reported to the view model after the base class has
 * handled it.
 */
package com.obrezo.app.ui.contentDetail.offlineSync

import android.content.Context
import android.content.DialogInterface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obrezo.app.ui.base.BaseComposeDialogFragment
import com.obrezo.app.ui.contentDetail.offlineSync.viewmodel.ContentOfflineSyncViewModel
import content.SyncableContentIdParser
import injection.activityComponentOf
import theme.ZrTheme
import navigation.OfflineSyncNavigation
import offlinesync.ContentOfflineSyncDialogFragmentArgs
import usecases.GetOfflineContentUseCase
import usecases.OfflineSyncStateUseCase

class ContentOfflineSyncDialogFragment : BaseComposeDialogFragment() {
    private val viewModel: ContentOfflineSyncViewModel by viewModels()
    private val navArgs: ContentOfflineSyncDialogFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = activityComponentOf(this)
        val appComponent = component.appComponent
        // Two separate GetOfflineContentUseCase instances are built from the same repository and
        // download manager: one is nested inside OfflineSyncStateUseCase and the other goes to the
        // view model directly.
        viewModel.offlineSyncStateUseCase = OfflineSyncStateUseCase(
            GetOfflineContentUseCase(appComponent.offlineContentRepository.get(), appComponent.downloadManager()),
            appComponent.connectivityMonitor(),
            component.userSubscriptionRepository()
        )
        viewModel.getOfflineContentUseCase =
            GetOfflineContentUseCase(appComponent.offlineContentRepository.get(), appComponent.downloadManager())
        viewModel.offlineSyncSettings = component.offlineSyncSettings()
        viewModel.toggleContentForOfflineListeningUseCase = component.toggleContentForOfflineListeningUseCase()
        viewModel.eventTracker = component.eventTracker()
        viewModel.emailAddressValidator = appComponent.provideEmailAddressValidator()
    }

    override fun onCreateView(): ComposeView {
        return createComposeView {
            ZrTheme {
                // collectAsState subscribes for the lifetime of this composition, so each new
                // dialogState value recomposes both screens with that same value.
                val dialogState = viewModel.dialogState.collectAsState().value
                ContentOfflineSyncScreen(
                    dialogState = dialogState,
                    onButtonClick = viewModel::onPrimaryButtonClicked
                )
                SuccessMobileScreen(
                    dialogState = dialogState,
                    onButtonClick = viewModel::onPrimaryButtonClicked
                )
            }
        }
    }

    override fun onDialogStart() {
        // If parse returns null, the dialog throws instead of loading, and the exception message
        // includes the raw argument text.
        val syncableContentId = SyncableContentIdParser.parse(navArgs.syncableContentId)
            ?: throw IllegalArgumentException("Invalid syncableContentId: ${navArgs.syncableContentId}")
        viewModel.load(syncableContentId, OfflineSyncNavigation(findNavController(), 0))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDialogDismiss()
    }
}
