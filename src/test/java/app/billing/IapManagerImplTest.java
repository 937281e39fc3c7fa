package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.di3.AppComponent;
import app.premium.billing.ProductInfo;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.ui.MainActivityLoggedInStartTest;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A member's subscription products, gathered as the premium screen's status loader asks for them:
 * the purchase repository's steps find nothing bought, the billing stand-in reports no purchase,
 * and the premium check stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class IapManagerImplTest {
  @Test
  public void aMemberWithNoPurchaseEndsUnpaid() throws Exception {
    MainActivityLoggedInStartTest.logIn();
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    IapManagerImpl iapManager = (IapManagerImpl) component.iapManagerProvider.get();

    // Read off the main thread, as the billing client answers on the main looper.
    CompletableFuture<Object[]> read = CompletableFuture.supplyAsync(() -> {
      try {
        return new Object[] {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> iapManager.getPurchasedSkuIds(continuation)),
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> iapManager.getSubscriptionProducts(continuation)),
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> component.premiumChecker().isPremium(continuation))};
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    });
    long end = System.currentTimeMillis() + 10_000;
    while (!read.isDone() && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    Object[] answers = read.get(1, TimeUnit.MILLISECONDS);

    assertTrue(((List) ((Pair) answers[0]).getFirst()).isEmpty());
    ProductInfo info = (ProductInfo) answers[1];
    assertNotNull(info);
    assertTrue(info.purchasedProducts == null || info.purchasedProducts.isEmpty());
    assertEquals(Boolean.FALSE, answers[2]);
  }
}
