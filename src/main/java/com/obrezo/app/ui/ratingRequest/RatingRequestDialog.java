package com.obrezo.app.ui.ratingRequest;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.di3.ActivityComponent;
import app.rating.RatingNavigation;
import app.rating.RatingViewModel;

import rating.RatingComponent;

/**
 * What the rating request's three dialogs share: one view model, kept by the activity so that an
 * answer's work outlives the dialog that gave it, and its parts from the activity component.
 */
public abstract class RatingRequestDialog extends DialogFragment {

    public final RatingViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(RatingViewModel.class);
    }

    /**
     * The parts and the navigation are handed over before the dialog is built, so no button can
     * act on a view model without them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ActivityComponent activityComponent = helpers.FragmentHelpers.activityComponent(this);
        RatingComponent parts = new RatingComponent();
        activityComponent.injectFragment(parts);
        RatingViewModel viewModel = getViewModel();
        viewModel.setDismissRatingRequestUseCase(parts.usageReporter);
        viewModel.setRateAppUseCase(parts.updatePolicy);
        // The store page opens from the activity, which needs no new task to start it.
        viewModel.setNavigation(new RatingNavigation(NavHostFragment.findNavController(this), requireActivity(), parts.screenAnalytics));
    }
}
