/*
 * Checks the share package filter: three email app package names give true and a messaging app's
 * package gives false.
 */
package app.share;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SharePackageFilterTest {
  @Test
  public void keepsPackagesNamedAsEmailApps() {
    assertEquals(true, SharePackageFilter.INSTANCE.invoke("com.google.android.gm"));
    assertEquals(true, SharePackageFilter.INSTANCE.invoke("com.google.android.apps.inbox"));
    assertEquals(true, SharePackageFilter.INSTANCE.invoke("ch.protonmail.android"));
    assertEquals(false, SharePackageFilter.INSTANCE.invoke("com.whatsapp"));
  }
}
