/*
 * Shows a bottom-anchored dialog, drawn with Compose, telling the user that parallel streaming was
 * detected. onAttach fills in the view model's dependencies. onCreateView then gives the view
 * model activity-level navigation and builds a ComposeView whose content reads that same view
 * model. When the dialog goes away, the use case stored on the view model is told about it, so
 * onAttach must have run before any dismissal.
 */
package com.obrezo.app.ui.playback

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appcore.ActivityNavigation
import composeui.setScreenContent
import injection.fragmentComponent
import parallelstreaming.ParallelStreamingViewModel
import playbackdialog.ParallelStreamingDetectedDialogFragmentArgs
import streaming.ParallelStreamingUseCase

class ParallelStreamingDetectedDialogFragment : DialogFragment() {

    private val args: ParallelStreamingDetectedDialogFragmentArgs by navArgs()
    private val streamingViewModel: ParallelStreamingViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = fragmentComponent(this)
        with(streamingViewModel) {
            analyticsHandler = appComponent.singleton.analyticsHandler()
            analyticsService = appComponent.analyticsService()
            playbackRepository = appComponent.playbackRepository()
            // The use case built here is the one that onDismiss later calls through the view
            // model.
            parallelStreamingUseCase = ParallelStreamingUseCase(appComponent.singleton.parallelStreamingRepositoryProvider.get())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs after onAttach, so the dependencies set there are in place when init receives
        // navigation built from the host activity and this fragment's nav controller.
        streamingViewModel.init(ActivityNavigation(requireActivity(), findNavController()))
        // Anchor the dialog to the bottom without dimming the content behind it.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val layoutParams = attributes
            setDimAmount(0.0f)
            attributes = layoutParams
        }

        return ComposeView(requireContext()).apply {
            setScreenContent(this) {
                ParallelStreamingDetectedDialog(streamingViewModel)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The use case is notified before the base class finishes the dismissal.
        streamingViewModel.parallelStreamingUseCase.onDialogClosed()
        super.onDismiss(dialog)
    }
}
