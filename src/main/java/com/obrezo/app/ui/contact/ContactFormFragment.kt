/*
 * Shows a contact form whose name, email and feedback fields feed a view model, and hands a
 * prepared message to the user's email apps when sending. onAttach injects the fragment and its
 * view model, onCreate subscribes to the view model and reads the subject and extra text, and
 * onViewCreated wires the fields and buttons. The send action is enabled only while validation is
 * VALID. Sending goes through viewModel.send(this), and sendEmail builds one addressed intent per
 * email app, attaches the log file when there is one, and opens a chooser that reports Sent or
 * Failed.
 */
package com.obrezo.app.ui.contact

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.obrezo.app.R
import app.databinding.FragmentContactFormBinding
import app.contact.form.ContactFormCallback
import app.contact.form.ContactFormFragmentArgs
import app.contact.form.FocusChangeListener
import app.contact.form.FocusRequestClickListener
import app.contact.viewmodel.EmailValidation
import messaging.MessageSender as ContactFormListener
import email.EmailResult
import app.contact.ContactFormViewModel
import injection.fragmentComponent
import javax.inject.Inject
import kotlin.reflect.KProperty1
import logging.Logger2
import logs.LogfileReader
import app.routing.ObserverAdapter as ObserverWrapper
import app.login.CallbackAdapter as ResultCallback
import textwatch.TextWatcherAdapter as AfterTextChangedWatcher
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * send gets this fragment as its MessageSender, the type whose sendEmail this class overrides.
 */
class ContactFormFragment : Fragment(R.layout.contact_form), ContactFormListener {

    companion object {
        // Argument keys are prefixed with this companion's string form.
        private val EXTRA_SUBJECT = "${this}.Subject"
        private val EXTRA_EXTRA_TEXT = "${this}.ExtraText"

        // The form's listeners and callbacks, written in Java, read the screen's delegated
        // properties here, as Kotlin keeps them for its own accessors.
        @JvmField
        val delegatedProperties: Array<KProperty1<ContactFormFragment, *>> =
            arrayOf(ContactFormFragment::argsViewModel, ContactFormFragment::binding, ContactFormFragment::viewModel)
    }

    private val log = Logger2("ContactFormFragment")
    private val argsViewModel: ContactFormFragmentArgs by navArgs()
    val binding: FragmentContactFormBinding by viewBinding(FragmentContactFormBinding::bind)
    val viewModel: ContactFormViewModel by viewModels()

    @Inject
    lateinit var logfileReader: LogfileReader
    /**
     * Set in onCreate, because activity result launchers must be registered before the fragment
     * reaches STARTED.
     */
    private lateinit var sendEmailLauncher: ActivityResultLauncher<Intent>
    private lateinit var incomingSubject: String
    private var extraInfo: String? = null
    private var sendMenuItem: MenuItem? = null
    /**
     * Kept on the instance, so a view rebuilt from the back stack does not send a second time.
     */
    private var launchEmailHandled = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        fragmentComponent().inject(this)

        // Reading viewModel here creates it in the fragment's ViewModel store, so its injected
        // fields are filled before onCreate subscribes to it.
        fragmentComponent().inject(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // The fragment, not the view, owns these observers, so they are added once per
            // instance and not again each time the view is rebuilt.
            status.observe(this@ContactFormFragment, ObserverWrapper(12, ContactFormCallback(this@ContactFormFragment, 0)))
            error.observe(this@ContactFormFragment, ObserverWrapper(12, ContactFormCallback(this@ContactFormFragment, 1)))
            result.observe(this@ContactFormFragment, ObserverWrapper(12, ContactFormCallback(this@ContactFormFragment, 2)))
        }

        // The subject comes from the EXTRA_SUBJECT argument, then the navigation argument, then an
        // empty string; with neither set, the mail subject simply ends in "- ".
        incomingSubject = arguments?.getString(EXTRA_SUBJECT)
            ?: argsViewModel.subject
            ?: ""

        extraInfo = arguments?.getString(EXTRA_EXTRA_TEXT)
        setHasOptionsMenu(true)
        // The shared callback adapter takes the results of every launcher it serves untyped.
        sendEmailLauncher = registerForActivityResult(StartActivityForResult(), ResultCallback(
            this,
            14
        ) as ActivityResultCallback<ActivityResult>)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_contactform, menu)
        sendMenuItem = menu.findItem(R.id.menu_contact_send)
        // The menu can be built after validation has already changed, so the item takes the
        // current state here and not only on later updates.
        updateSendMenuItem(viewModel.validationState)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.menu_contact_send -> {
            // The keyboard is hidden first, so it does not cover the chooser that sending opens.
            hideKeyboard()
            viewModel.send(this)
            true
        }
        else -> super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.contactform_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local copy avoids going through the view binding delegate for each of the lines
        // below.
        val binding = binding

        super.onViewCreated(view, savedInstanceState)
        viewModel.launchIn()

        binding.userNameText
            .addTextChangedListener(AfterTextChangedWatcher(ContactFormCallback(
                this,
                3
            ), 2))

        binding.userEmailText
            .addTextChangedListener(AfterTextChangedWatcher(ContactFormCallback(
                this,
                4
            ), 2))

        binding.feedbackText
            .addTextChangedListener(AfterTextChangedWatcher(ContactFormCallback(
                this,
                5
            ), 2))

        binding.sendButton
            .setOnClickListener(FocusRequestClickListener(binding, 0))

        binding.clearButton
            .setOnClickListener(FocusRequestClickListener(binding, 1))

        binding.cancelButton
            .setOnClickListener(FocusRequestClickListener(binding, 2))

        binding.userEmailText
            .onFocusChangeListener = FocusChangeListener(binding, 0)

        // INVISIBLE rather than GONE keeps the bar's space in the layout, so showing it later does
        // not shift the form.
        binding.progressBar.visibility = View.INVISIBLE

        // With launchEmail set, sending starts as soon as the view is ready, without the user
        // tapping send.
        // Only the first view does so: a view made again, or restored, sends nothing itself.
        if (argsViewModel.launchEmail && savedInstanceState == null && !launchEmailHandled) {
            // The flag is set before sending, so a repeat call during this view cannot send again.
            launchEmailHandled = true
            viewModel.send(this)
        }
    }

    // Helpers.
    fun updateSendMenuItem(state: EmailValidation) {
        // Any state other than VALID disables sending; before the menu exists sendMenuItem is null
        // and these calls do nothing.
        when (state) {
            EmailValidation.VALID -> {
                sendMenuItem?.isEnabled = true
                // An alpha of 255 is fully opaque, while 55 dims the icon to show it is disabled.
                sendMenuItem?.icon?.alpha = 255
            }

            else -> {
                sendMenuItem?.isEnabled = false
                sendMenuItem?.icon?.alpha = 55
            }
        }
    }

    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new unattached View supplies the token, so the call still runs
        // with no focused field.
        val token = (requireActivity().currentFocus ?: View(activity)).windowToken
        imm.hideSoftInputFromWindow(token, 0)
    }

    override suspend fun sendEmail(exception: String): EmailResult {
        // With exception "E" and extraInfo "x", the body is "E\n\nExtra info: x"; a null extraInfo
        // adds nothing.
        val body = exception + (extraInfo?.let { "\n\nExtra info: $it" } ?: "")

        val packageInfo = requireActivity()
            .application
            .packageManager
            .getPackageInfo(requireActivity().application.packageName, 0)

        val versionName =
            packageInfo.versionName!!.replace("." + packageInfo.versionCode, "")

        val subject =
            "${viewModel.appName} - Android ${getString(R.string.about_device)} $versionName - $incomingSubject"

        // This SENDTO mailto intent is only used to find apps that handle email; the intents they
        // receive are ACTION_SEND.
        val emailIntent =
            Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", getString(R.string.feedback_address), null)
            ).apply {
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }

        // A null file means the mails are sent with no attachment.
        val logs = logfileReader.defaultFile()

        val activity = requireActivity()
        val log = log
        val emailReceivingApps = activity.packageManager.queryIntentActivities(emailIntent, 0)
        val emailApps = mutableListOf<Intent>()

        // Each app gets its own explicit SEND intent with recipient, subject, body and logs,
        // wrapped with the app's label and icon.
        emailReceivingApps.forEach { info ->
            val resolvedIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(getString(R.string.feedback_address))
                )
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)

                logs?.let { zipped ->
                    putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.obrezo.zr.fileprovider",
                            zipped
                        )
                    )
                    // Lets the receiving app read the FileProvider content URI for the log file.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }

            with(info.activityInfo) {
                resolvedIntent.component = ComponentName(packageName, name)
            }

            emailApps.add(
                LabeledIntent(
                    resolvedIntent,
                    info.activityInfo.packageName,
                    info.loadLabel(requireActivity().packageManager),
                    info.icon
                )
            )
        }

        try {
            // The last intent becomes the chooser's main target and the rest become initial
            // intents, so each app is listed once; with no apps, last() throws and the generic
            // catch returns Failed.
            val chooserIntent = Intent.createChooser(emailApps.last(), getString(R.string.chooser_title))
            emailApps.removeAt(emailApps.size - 1)
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailApps.toTypedArray())
            sendEmailLauncher.launch(chooserIntent)
            // Sent means the chooser was opened, not that a mail went out; the outcome reaches the
            // launcher's callback.
            return EmailResult.Sent
        }
        catch (e: ActivityNotFoundException) {
            log.error("Couldn't launch email activity", e)
            return EmailResult.Failed
        }
        catch (e: Exception) {
            log.error("Unexpected error while opening chooser", e)
            return EmailResult.Failed
        }
    }

}
