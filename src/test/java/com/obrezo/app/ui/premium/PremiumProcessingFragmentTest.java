package com.obrezo.app.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.billing.GooglePurchaseProcessor;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.premium.PaymentProcessingViewModel;
import app.premium.ui.ActionPremiumFragmentToPremiumProcessingFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The premium screen's move to processing: the screen shows its progress and waits on the app's purchase buses. */
@RunWith(RobolectricTestRunner.class)
public class PremiumProcessingFragmentTest {
  @Test
  public void showsProgressAndListensOnThePurchaseBuses() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    PremiumProcessingFragment fragment = new PremiumProcessingFragment();
    fragment.setArguments(new ActionPremiumFragmentToPremiumProcessingFragment(new ProductDataParcelable(null, null)).getArguments());
    host.getChildFragmentManager().beginTransaction().replace(R.id.main_nav_host_fragment, fragment).commitNow();
    ShadowLooper.idleMainLooper();

    assertEquals(activity.getString(R.string.title_premium_processing), activity.getTitle().toString());
    assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.progressBar).getVisibility());
    PaymentProcessingViewModel viewModel = new ViewModelProvider(fragment).get(PaymentProcessingViewModel.class);
    assertNotNull(viewModel.navigation);
    // The screen waits where the purchase processor publishes.
    AppComponent appComponent = ((ActivityComponent) activity.activityComponentLazy.getValue()).appComponent;
    assertSame(((GooglePurchaseProcessor) appComponent.googlePurchaseProcessorProvider.get()).billingClient, viewModel.getPurchaseEventStream());
  }
}
