package com.obrezo.app.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.di3.AppComponent;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.ViewTexts;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.Json;
import server.StationServer;

/**
 * The premium screen, from the drawer, for a free member: it offers the plan the server puts
 * forward with its price, "view all plans" lists every plan on sale, and buying one goes through
 * the store stand-in, which ends unpaid unless the test itself has it make the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {
  private StationServer server;
  private Map<String, Object> member;
  private BillingClientImpl store;
  private MainActivity activity;

  private static String product(String sku, String label, String price, long micros, String term, int duration, boolean popular) {
    return "{\"productId\":\"" + sku + "\",\"sku\":\"" + sku + "\",\"price\":\"" + price + "\",\"type\":\"subs\","
        + "\"price_amount_micros\":" + micros + ",\"price_currency_code\":\"EUR\",\"label\":\"" + label + "\","
        + "\"description\":\"Premium, billed " + label.toLowerCase() + "\",\"term_unit\":\"" + term + "\","
        + "\"term_duration\":" + duration + ",\"trial\":false,\"popular\":" + popular + "}";
  }

  private static String onSale(String sku, String title, String price, long micros, String period) {
    return "{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"price\":\"" + price + "\",\"price_amount_micros\":" + micros
        + ",\"price_currency_code\":\"EUR\",\"title\":\"" + title + "\",\"description\":\"Premium\",\"subscriptionPeriod\":\"" + period
        + "\",\"freeTrialPeriod\":\"\"}";
  }

  @Before
  public void openPremium() throws Exception {
    server = TestServer.start("{\"plans\":[{\"product_type\":\"google-play\",\"active\":true,\"key\":\"premium-2026\",\"products\":["
        + product("premium_weekly", "Weekly", "€1.49", 1490000, "week", 1, false) + ","
        + product("premium_monthly", "Monthly", "€4.99", 4990000, "month", 1, false) + ","
        + product("premium_yearly", "Annually", "€47.99", 47990000, "year", 1, true) + "]},"
        + "{\"product_type\":\"google-play\",\"active\":false,\"key\":\"premium-classic\",\"products\":["
        + product("premium_quarterly", "Quarterly", "€13.99", 13990000, "month", 3, false) + "]}]}");
    member = TestServer.logIn(server, "ana@example.com", "secret1");
    // The member answered the data preferences before, so the app does not ask again.
    server.store.setMemberValue((Long) member.get("id"), "data_preferences", Json.object("member_id", member.get("id"),
        "consented_at", "2026-01-05T10:00:00Z", "newsletters", false, "marketing_and_promotions", false, "personalize_ads", false));
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    store = (BillingClientImpl) component.billingClientProvider.get();
    // The store's products at the app's start, as the server has its catalogue: the plans' products.
    store.setProducts("[" + onSale("premium_weekly", "Weekly", "€1.49", 1490000, "P1W") + ","
        + onSale("premium_monthly", "Monthly", "€4.99", 4990000, "P1M") + ","
        + onSale("premium_yearly", "Yearly", "€47.99", 47990000, "P1Y") + ","
        + onSale("premium_quarterly", "Quarterly", "€13.99", 13990000, "P3M") + "]");
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
    ViewTexts.tap(activity.findViewById(R.id.left_nav_drawer_list), "Go premium");
    TestServer.waitUntil(() -> ViewTexts.withText(screen(), "Starting from €47.99") != null);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private View screen() {
    return activity.findViewById(R.id.main_nav_host_fragment);
  }

  @Test
  public void opensWithItsOwnTitleInTheToolbar() {
    // Opened from the drawer over the channels, the toolbar reads the premium screen's title.
    List<String> toolbar = ViewTexts.texts(activity.findViewById(R.id.toolbar));
    assertTrue(toolbar.toString(), toolbar.contains("ObreZo Premium") && !toolbar.contains("Channels"));
  }

  @Test
  public void offersThePromotedPlanAndViewAllPlansListsEveryPlanOnSale() throws Exception {
    List<String> offer = ViewTexts.texts(screen());
    assertTrue(offer.toString(), offer.contains("Annually"));
    assertTrue(offer.toString(), offer.contains("€47.99"));
    assertTrue(offer.toString(), !offer.contains("Monthly") && !offer.contains("Weekly"));

    ViewTexts.tap(screen(), "View all plans");
    TestServer.waitUntil(() -> ViewTexts.withText(screen(), "Subscribe for €47.99") != null);
    List<String> plans = ViewTexts.texts(activity.findViewById(R.id.premium_plans_binder_recycler_view));
    // The active plan's products, with their prices and what they save a month on the dearest;
    // the inactive plan's product is not on sale.
    assertEquals(List.of(
        "Subscribe for €1.49", "Weekly", "€1.49", "Premium, billed weekly",
        "Subscribe for €4.99", "Monthly", "€4.99", "Premium, billed monthly", "Save 22%",
        "Subscribe for €47.99", "Annually", "€47.99", "Premium, billed annually", "Save 37%"), plans);
  }

  @Test
  public void buyingAPlanThroughTheStoreEndsUnpaid() throws Exception {
    ViewTexts.tap(screen(), "View all plans");
    TestServer.waitUntil(() -> ViewTexts.withText(screen(), "Subscribe for €4.99") != null);
    ViewTexts.tap(screen(), "Subscribe for €4.99");

    // The store ends the purchase flow cancelled, and the processing screen goes on to the failure.
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PaymentFailedFragment);
    assertTrue(ViewTexts.texts(screen()).contains("Your payment did not go through, and nothing was bought."));
    assertTrue(server.store.memberList((Long) member.get("id"), "subscriptions").isEmpty());

    // Back from the failure is the plans list, where a second attempt fails as the first did; so
    // does one from the offered plan, and back from its failure is the premium screen.
    back(PremiumPlansFragment.class, "Subscribe for €1.49");
    ViewTexts.tap(screen(), "Subscribe for €1.49");
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PaymentFailedFragment);
    back(PremiumPlansFragment.class, "Subscribe for €4.99");
    back(PremiumFragment.class, "Starting from €47.99");
    ViewTexts.tap(screen(), "Subscribe");
    TestServer.waitUntil(() -> ViewTexts.screen(activity) instanceof PaymentFailedFragment);
    back(PremiumFragment.class, "Starting from €47.99");
  }

  @Test
  public void aPurchaseTheStoreMakesReachesThePurchaseCompletedDialog() throws Exception {
    store.setPurchase(new Purchase("{\"productId\":\"premium_yearly\",\"orderId\":\"GPA.1\",\"purchaseTime\":1700000000000,"
        + "\"purchaseToken\":\"token-1\",\"obfuscatedAccountId\":\"" + member.get("id") + "\",\"autoRenewing\":true}", "signature"));
    ViewTexts.tap(screen(), "Subscribe");

    TestServer.waitUntil(() -> dialog() != null);
    List<String> texts = ViewTexts.texts(dialog().requireView());
    assertTrue(texts.toString(), texts.contains("Thank you for your purchase"));
    assertTrue(texts.toString(), texts.contains("Your Yearly Premium\ngives you:"));

    // The dialog leads on to the premium screen, where the premium check still finds the member
    // unpaid (the native check answers unpaid), so the offer is made again.
    ViewTexts.tap(dialog().requireView(), "Thank you for your purchase");
    TestServer.waitUntil(() -> dialog() == null && ViewTexts.withText(screen(), "Starting from €47.99") != null);
    assertTrue(ViewTexts.screen(activity) instanceof PremiumFragment);
  }

  /** Back leads to this screen (not the blank processing one), showing this text. */
  private void back(Class<?> to, String shown) throws InterruptedException {
    activity.getOnBackPressedDispatcher().onBackPressed();
    TestServer.waitUntil(() -> to.isInstance(ViewTexts.screen(activity)) && ViewTexts.withText(screen(), shown) != null);
  }

  private Fragment dialog() {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof PurchaseCompletedDialogFragment) {
        return fragment;
      }
    }
    return null;
  }
}
