/*
 * Shows a dialog that cannot be cancelled, where the user sets three privacy choices: personalised
 * ads, offers and promotions, and newsletters. onAttach injects the view model. onCreateDialog
 * builds the view, starts loading the saved preferences and wraps the binding in an AlertDialog.
 * onViewCreated then gives the view model its navigation and subscribes to its state. When the
 * state is Edit, the stored consent checks one button in each yes/no pair. Tapping save asks the
 * view model to save and removes this dialog from the back stack.
 */
package com.obrezo.app.ui.dataPreferences

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.obrezo.app.R
import app.databinding.DialogPrivacySettingsBinding
import common.addClickableText
import datapreferences.DataPreferencesState
import onboarding.DataPreferencesViewModel
import datapreferences.PrivacyChoiceState
import onboarding.PrivacyOption
import di.appComponent
import kotlinx.coroutines.launch
import logging.Logger2
import app.di.providers.PrivacyNavigation
import talrolix.ToggleCheckedListener
import widget.ToggleGroup

class PrivacySettingsDialog : DialogFragment(R.layout.dialog_privacy_settings) {
    @JvmField
    val logger = Logger2("PrivacySettingsDialog")

    val viewModel: DataPreferencesViewModel by viewModels()

    lateinit var binding: DialogPrivacySettingsBinding

    private var dialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateDialog, so the view model has its dependencies before
        // loadPreferences is called on it.
        appComponent().inject(viewModel)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated with no parent because the AlertDialog, not a container, hosts
        // it through setView.
        binding = DialogPrivacySettingsBinding.inflate(layoutInflater, null, false)

        // The load result is not returned here; it reaches the buttons through viewModel.state,
        // which onViewCreated observes.
        viewModel.viewModelScope.launch {
            viewModel.loadPreferences()
        }

        val pp = requireContext().resources.getString(R.string.granted_navigation_privacy_policy)
        val tos = requireContext().resources.getString(R.string.granted_navigation_terms_of_service)
        // The formatted link text embeds both titles, and each title then gets its own clickable
        // span that calls the matching view model method.
        val privacySettingsLink = requireContext().resources.getString(R.string.privacy_settings_link, pp, tos)
        val spannableString = SpannableString(privacySettingsLink)
        spannableString.addClickableText(privacySettingsLink, pp, true) {
            viewModel.openPrivacyPolicy()
        }
        spannableString.addClickableText(privacySettingsLink, tos, true) {
            viewModel.openTermsOfService()
        }

        binding.run {
            privacyText.text = spannableString
            // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
            privacyText.movementMethod = LinkMovementMethod.getInstance()

            setupToggleGroup(personalizeAdsYesButton, personalizeAdsNoButton, PrivacyOption.PERSONALIZE_ADS)
            setupToggleGroup(offersAndPromotionsYesButton, offersAndPromotionsNoButton, PrivacyOption.MARKETING_AND_PROMOTIONS)
            setupToggleGroup(newslettersYesButton, newslettersNoButton, PrivacyOption.NEWSLETTERS)

            saveButton.setOnClickListener(saveClickListener)
        }

        dialog = AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setCancelable(false)
                .create()

        // The fragment's own cancelable flag is cleared too, so the DialogFragment does not turn
        // cancelling back on for its dialog, and back presses or outside taps do not close it.
        isCancelable = false

        // The non-null assertion holds because the field was assigned just above.
        return dialog!!
    }

    /**
     * Both buttons of a pair share one listener and one ToggleGroup, so a change to either button
     * reaches the same handler for the same PrivacyOption.
     */
    private fun setupToggleGroup(yesButton: CompoundButton, noButton: CompoundButton, privacyOption: PrivacyOption) {
        val toggleGroup = ToggleGroup { listOf(yesButton, noButton) }
        val listener = ToggleCheckedListener(toggleGroup, this, privacyOption)
        yesButton.setOnCheckedChangeListener(listener)
        noButton.setOnCheckedChangeListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If onCreateDialog built no dialog, no navigation, dismiss handling or state observer is
        // set up.
        val dialog = dialog ?: return

        viewModel.navigation = PrivacyNavigation(requireActivity(), findNavController(), viewModel.advertisingPartnerInfoLinkProvider)

        dialog.setOnDismissListener {
            // The inclusive pop removes the privacySettingsDialog destination itself, not just the
            // entries above it.
            findNavController().popBackStack(R.id.privacySettingsDialog, true)
        }

        // The observer is tied to the activity rather than this fragment, so it can keep receiving
        // updates until this dialog's view is destroyed, when onDestroyView takes it off.
        viewModel.state.observe(requireContext() as AppCompatActivity, consentObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.removeObserver(consentObserver)
    }

    private val saveClickListener = View.OnClickListener {
        viewModel.save()
        // save() is not awaited here; the dialog is popped right after the call returns.
        findNavController().popBackStack(R.id.privacySettingsDialog, true)
    }

    /**
     * In an Edit state, Allow checks the yes button and any other choice checks the no button.
     * Setting isChecked fires the pair's ToggleCheckedListener whenever the checked state actually
     * changes. Every other state is listed so that the when stays exhaustive, and each of them
     * leaves the buttons as they are.
     */
    @JvmField
    val consentObserver = Observer<DataPreferencesState> { state ->
        when (state) {
            is DataPreferencesState.Edit -> {
                binding.run {
                    if (state.privacyConsent.personalizeAds == PrivacyChoiceState.Allow) {
                        personalizeAdsYesButton.isChecked = true
                    } else {
                        personalizeAdsNoButton.isChecked = true
                    }

                    if (state.privacyConsent.marketingAndPromotions == PrivacyChoiceState.Allow) {
                        offersAndPromotionsYesButton.isChecked = true
                    } else {
                        offersAndPromotionsNoButton.isChecked = true
                    }

                    if (state.privacyConsent.newsletters == PrivacyChoiceState.Allow) {
                        newslettersYesButton.isChecked = true
                    } else {
                        newslettersNoButton.isChecked = true
                    }
                }
            }
            is DataPreferencesState.Error,
            DataPreferencesState.Granted,
            DataPreferencesState.Saved,
            DataPreferencesState.UserHasAlreadyGivenConsent,
            DataPreferencesState.Loading,
            DataPreferencesState.Unknown -> Unit
        }
    }
}
