package app.premium.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The native library that ObreZoApplication loads at start answers ProductList's native methods
 * from the list it holds. PremiumStatusManager does not compile yet, so its methods are not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GhostLibraryTest {
  @Test
  public void productListComparesAndPrintsByItsProducts() {
    System.loadLibrary("ghost");
    ProductList monthly = new ProductList(Arrays.asList("monthly", "yearly"));
    ProductList same = new ProductList(Arrays.asList("monthly", "yearly"));
    ProductList other = new ProductList(Collections.singletonList("weekly"));

    assertEquals(monthly, same);
    assertEquals(monthly.hashCode(), same.hashCode());
    assertNotEquals(monthly, other);
    assertEquals("ProductList(products=[monthly, yearly])", monthly.toString());
    assertTrue(((ProductList) ProductList.b()).products.isEmpty());
  }
}
