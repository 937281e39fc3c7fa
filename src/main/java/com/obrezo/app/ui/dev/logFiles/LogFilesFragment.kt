/*
 * Hosts a Compose screen that lists log files. On attach the fragment builds a LogFilesUseCase and
 * gives it to the ViewModel, the view renders LogFilesScreen from that ViewModel, and each resume
 * passes the fragment itself to the ViewModel as sharer and sets the activity title.
 */
package com.obrezo.app.ui.dev.logFiles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obrezo.app.R
import composeview.composeView
import injection.EntryPoints
import logfiles.LogFilesViewModel
import logging.Logger2 as Logger
import logreading.LogFilesUseCase
import logreading.logFileManagerProvider

class LogFilesFragment : Fragment() {

    private val logger = Logger(tag = "LogFilesFragment")

    private val viewModel: LogFilesViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = EntryPoints.fragmentComponent(this)
        // This is reassigned on every attach, so a ViewModel kept across a configuration change
        // gets a use case built from the new component.
        viewModel.logFilesUseCase = LogFilesUseCase(component.appComponent.logFileManagerProvider.get(), 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            LogFilesScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.init(sharer = this)
        activity?.title = getString(R.string.log_files)
    }

}
