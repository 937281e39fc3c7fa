/*
 * Three-page onboarding tour. onViewCreated builds one indicator button per page, attaches a
 * ViewPager2 adapter over LegalLinks.ids and tells the view model the page count and navigation.
 * It then shows the page at currentIndex and highlights its indicator. updateIndicators keeps
 * exactly one indicator solid, and onDestroy reports how many pages were seen out of pageCount.
 * Dependencies are injected into the view model in onAttach, which onDestroy needs: it throws if
 * the screen tracker was never set.
 */
package com.obrezo.app.ui.onboarding.tour;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.tour.TourViewModel;

import app.channels.ui.PageChangeDispatcher;

import app.playback2.LegalLinks;

import app.signup.AuthNavDestination;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obrezo.app.R;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import analytics.AnalyticsManager;

import app.home.UiStateManager;

import toolbar.ToolbarUpdater;

import app.follow.MemberSessionStore;

import app.premium2.FragmentArgumentProvider;

import tracking.ScreenViewTracker;

import carousel.IndicatorClickListener;

import tourui.TourPagerAdapter;
import tourui.TourButtonListener;

public final class TourFragment extends Fragment {
	/**
	 * Null until onViewCreated assigns it.
	 */
	public ViewPager2 pager;
	public final ViewModelLazy viewModel;
	/**
	 * Filled in onViewCreated in page order, so an indicator's index equals its page position.
	 */
	public final ArrayList indicators;

	public TourFragment() {
		super(R.layout.fragment_tour);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(TourViewModel.class);
		// The ViewModelLazy arguments come in the order store, factory, extras, so variant 7
		// supplies the store, 9 the factory and 8 the extras.
		this.viewModel = new ViewModelLazy(viewModelClass, new FragmentArgumentProvider(this, 7), new FragmentArgumentProvider(this, 9), new FragmentArgumentProvider(this, 8));
		this.indicators = new ArrayList();
	}

	public final TourViewModel getViewModel() {
		return (TourViewModel)this.viewModel.getValue();
	}

	/**
	 * position must be between 0 and indicators.size()-1, or get throws. For position 1, the
	 * second button turns solid and the first and third turn outlined.
	 */
	public final void updateIndicators(int position) {
		ArrayList indicators = this.indicators;
		Iterator iterator = indicators.iterator();
		while (iterator.hasNext()) {
			ImageView indicator = (ImageButton)iterator.next();
			// areEqual uses equals, and ImageButton does not override it, so this matches the one
			// button at that position by identity.
			indicator.setImageResource(Intrinsics.areEqual(indicator, indicators.get(position)) ? R.drawable.icon_circle_solid : R.drawable.icon_circle_outline);
		}
	}

	@Override
	public final void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Fragment requires super.onAttach to be called; injection follows it.
		super.onAttach(context);
		ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
		TourViewModel $this$inject_u24lambda_u240 = this.getViewModel();
		AppComponent appComponent = activityComponent.appComponent;
		$this$inject_u24lambda_u240.toolbarUpdater = (ToolbarUpdater)appComponent.toolbarUpdaterProvider.get();
		$this$inject_u24lambda_u240.sendScreenOpenedAnalyticsUseCase = activityComponent.createCatalogProvider();
		$this$inject_u24lambda_u240.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
		$this$inject_u24lambda_u240.sessionRepository = (MemberSessionStore)appComponent.sessionRepositoryProvider.get();
		$this$inject_u24lambda_u240.uiStateManager = (UiStateManager)appComponent.uiStateManagerProvider.get();
		$this$inject_u24lambda_u240.analyticsTracker = activityComponent.createTimeProvider();
		$this$inject_u24lambda_u240.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
		// Variant 2 of ScreenViewTracker; the sign-up screen builds it with 1.
		$this$inject_u24lambda_u240.screenViewTracker = new ScreenViewTracker((AnalyticsManager)appComponent.startupManager.get(), 2);
		// The playback controller is created here and its result is not kept.
		activityComponent.createPlaybackController();
	}

	@Override
	public final void onDestroy() {
		// This runs when the fragment is destroyed, not when its view is, so one event covers the
		// whole tour visit.
		super.onDestroy();
		TourViewModel $this$injectScreenViewTracker_u24lambda_u240 = this.getViewModel();
		ScreenViewTracker screenViewTracker = $this$injectScreenViewTracker_u24lambda_u240.screenViewTracker;
		if (screenViewTracker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sendTourScreenViewedAnalyticsUseCase");
			throw null;
		}
		// single-entry map of the viewed position, e.g. "2/3"
		Map params = com.mbridge.msdk.d.c_2.r("Position_Viewed", $this$injectScreenViewTracker_u24lambda_u240.pagesSeen + "/" + $this$injectScreenViewTracker_u24lambda_u240.pageCount);
		// pagesSeen and pageCount come from the view model, and pageCount is set to 3 in
		// onViewCreated.
		screenViewTracker.tracker.track("Tour_Step_Viewed", params);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The page ids passed to the pager adapter below.
		Integer[] tourPages = LegalLinks.ids;
		ViewGroup indicatorContainer = (LinearLayout)view.findViewById(R.id.indicator_container);
		ArrayList indicators = this.indicators;
		// onViewCreated can run again when the view is recreated; clearing removes the old buttons
		// so the indices match the new ones.
		indicators.clear();
		int i = 0;
		int index = 0;
		// one indicator button per tour page
		while (i < 3) {
			int nextIndex = index + 1;
			// Only the last button goes without; the others are spaced from the next by a trailing
			// margin.
			boolean isNotLastItem = index < 2;
			int size = this.getResources().getDimensionPixelSize(R.dimen.tour_indicator_size);
			int margin = isNotLastItem ? this.getResources().getDimensionPixelSize(R.dimen.tour_indicator_margin) : 0;
			ImageButton button = new ImageButton(this.requireContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(0, 0, margin, 0);
			params.weight = 0.0F;
			button.setLayoutParams(params);
			// A freshly created button is not selected, so this sets the outline icon;
			// updateIndicators below makes the current one solid.
			button.setImageResource(button.isSelected() ? R.drawable.icon_circle_solid : R.drawable.icon_circle_outline);
			// Resource 0 removes the default button background, leaving only the circle image.
			button.setBackgroundResource(0);
			button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// Each listener receives its own index: 0, 1 or 2.
			button.setOnClickListener(new IndicatorClickListener(this, index, 1));
			indicatorContainer.addView(button);
			indicators.add(button);
			i++;
			index = nextIndex;
		}

		View pagerView = view.findViewById(R.id.pager);
		Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(...)");
		this.pager = (ViewPager2)pagerView;
		// The page-change callback is registered before the adapter is set.
		this.pager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 3));
		ViewPager2 currentPager = this.pager;
		if (currentPager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("pager");
			throw null;
		}
		currentPager.setAdapter(new TourPagerAdapter(tourPages));
		TourViewModel tourViewModel = this.getViewModel();
		AuthNavDestination navigation = new AuthNavDestination(androidx.navigation.fragment.NavHostFragment.findNavController(this), 10);
		tourViewModel.openScreen(navigation);
		// This must stay equal to the loop bound 3 above, since both describe the same number of
		// pages.
		tourViewModel.pageCount = 3;
		tourViewModel.tourNavigation = navigation;
		// Reset to 0 on each view creation, so the pager and indicators below always start on the
		// first page.
		tourViewModel.currentIndex = 0;
		currentPager = this.pager;
		if (currentPager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("pager");
			throw null;
		}
		// false jumps straight to the page without a smooth-scroll animation.
		currentPager.setCurrentItem(this.getViewModel().currentIndex, false);
		this.updateIndicators(this.getViewModel().currentIndex);
		((ViewGroup)view.findViewById(R.id.join_button)).setOnClickListener(new TourButtonListener(this, 0));
		((Button)view.findViewById(R.id.signin_btn)).setOnClickListener(new TourButtonListener(this, 1));
		((Button)view.findViewById(R.id.dismiss_btn)).setOnClickListener(new TourButtonListener(this, 2));
	}
}
