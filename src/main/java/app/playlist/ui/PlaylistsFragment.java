/*
 * Base fragment for a grid of playlists. Subclasses supply the view model, the adapter factory and
 * the refresh step, and this class sets up the view binding, a premium upsell banner and four
 * LiveData observers. initViewModel runs in onAttach, before any view exists, so getViewModel can
 * be used by the time onViewCreated reads it. onViewCreated builds the banner and then starts
 * observing. The content width observer creates the adapter and layout, and the other observers
 * update the adapter's items, the banner's trial state and error toasts through
 * PlaylistsFragmentAction.
 */
package app.playlist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentPlaylistsListBinding;
import app.di.providers.PurchaseFlowHolder;
import app.home.ScreenAnalytics;
import layout.ContentWidth;
import app.playlist2.BasePlaylistViewModel;
import app.playlist2.PlaylistsLoadError;
import app.playlist2.PlaylistsState;
import app.premium.PremiumUpsellBanner;
import app.routing.ObserverAdapter;
import app.routing.ViewClickHandler;
import rb.FragmentViewBinding;

import com.obrezo.app.views.StoreDependentTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class PlaylistsFragment extends Fragment {
    /**
     * Property metadata for the binding delegate; binding() passes the first entry to the
     * delegate's getValue.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PlaylistsFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentPlaylistsListBinding;", 0))};
    /**
     * Assigned by the content width observer each time the width changes and null until the first
     * width arrives; PlaylistSpanSizeLookup and the UI state observer both handle that null.
     */
    public PlaylistsAdapter adapter;
    /**
     * The delegate builds the binding from the fragment's view with
     * PlaylistsListBindingFactory.BINDER.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, PlaylistsListBindingFactory.BINDER);
    /**
     * Created in onViewCreated; the width and trial-state observers throw if it is still null when
     * they run.
     */
    public PremiumUpsellBanner premiumBanner;

    /**
     * Receives the width of one column in pixels, which the width observer computes from the
     * content width and the column count.
     */
    public abstract PlaylistsAdapter createAdapter(int i);

    public abstract BasePlaylistViewModel getViewModel();

    public abstract void initViewModel();

    public abstract void refreshContent();

    public PlaylistsFragment() {
        // The layout resource is passed to the Fragment constructor, so the default onCreateView
        // inflates it.
        super(2131624067);
    }

    public final FragmentPlaylistsListBinding binding() {
        return (FragmentPlaylistsListBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Subclass view model setup runs here, before onViewCreated reads getViewModel.
        initViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentPlaylistsListBinding binding2 = binding();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        RecyclerView recyclerView = binding2.playlistsList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "playlistsList");
        StoreDependentTextView storeDependentTextView = binding().collapsedPremiumBannerLabel;
        Intrinsics.checkNotNullExpressionValue(storeDependentTextView, "collapsedPremiumBannerLabel");
        ScreenAnalytics screenAnalytics = getViewModel().stringProvider;
        // If the store value is unset, the method ends in an uninitialized-property exception
        // before the banner is built or any observer is registered.
        if (screenAnalytics != null) {
            // Only a boolean reaches the banner: whether the store value equals the single
            // constant compared here.
            boolean isAmazonStore = screenAnalytics == ScreenAnalytics.AMAZON;
            // One click handler is shared by the collapsed label and the collapsed header view.
            ViewClickHandler listener = new ViewClickHandler(this, 22);
            LayoutInflater inflater = LayoutInflater.from(requireActivity);
            storeDependentTextView.setOnClickListener(listener);
            // Header views are inflated with the list as parent for layout params but with
            // attachToRoot false, so they stay detached until the banner and adapter place them.
            View collapsedView = inflater.inflate(2131624282, recyclerView, false);
            collapsedView.setOnClickListener(listener);
            View expandedView = inflater.inflate(2131624283, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(expandedView, "inflate(...)");
            this.premiumBanner = new PremiumUpsellBanner(storeDependentTextView, collapsedView, expandedView, isAmazonStore);
            LiveData<ContentWidth> observableContentWidth = getViewModel().contentWidth;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Action kinds 0 to 3 select the width, UI state, trial-state and load-error branches
            // of PlaylistsFragmentAction.
            PlaylistsFragmentAction contentWidthAction = new PlaylistsFragmentAction(this, 0);
            // The observers are tied to the view lifecycle, so they stop when the view is
            // destroyed and are added again on the next onViewCreated.
            observableContentWidth.observe(viewLifecycleOwner, new ObserverAdapter(17, contentWidthAction));
            LiveData<PlaylistsState> observableUiState = getViewModel().uiState;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            PlaylistsFragmentAction uiStateAction = new PlaylistsFragmentAction(this, 1);
            observableUiState.observe(viewLifecycleOwner2, new ObserverAdapter(17, uiStateAction));
            LiveData<Boolean> mobileTrialState = getViewModel().mobileTrialState;
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            PlaylistsFragmentAction mobileTrialAction = new PlaylistsFragmentAction(this, 2);
            mobileTrialState.observe(viewLifecycleOwner3, new ObserverAdapter(17, mobileTrialAction));
            LiveData<PlaylistsLoadError> observableLoadState = getViewModel().loadState;
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            PlaylistsFragmentAction loadStateAction = new PlaylistsFragmentAction(this, 3);
            observableLoadState.observe(viewLifecycleOwner4, new ObserverAdapter(17, loadStateAction));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appStore");
        throw null;
    }
}
