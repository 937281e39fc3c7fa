/*
 * Checks that applying the Glide module's options to a new builder hands it the disk cache factory
 * from the application's component, and that this factory's cache folder sits directly inside the
 * app's cache directory.
 */
package com.obrezo.app.dependencyinjection.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.GlideBuilder;
import com.obrezo.app.ObreZoApplication;
import imagecache.ImageDiskCacheFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide takes its disk cache from the app's component, in a folder of the app's cache. */
@RunWith(RobolectricTestRunner.class)
public class DIGlideModuleTest {
  @Test
  public void setsTheComponentsDiskCacheOnTheBuilder() {
    ObreZoApplication application = (ObreZoApplication) RuntimeEnvironment.getApplication();
    GlideBuilder builder = new GlideBuilder();
    new DIGlideModule().applyOptions(application, builder);

    // assertSame checks identity, not equality: the builder must hold the very object that the
    // component's provider returns.
    assertSame(application.appComponent().diskCacheFactoryProvider.get(), builder.i);
    assertEquals(application.getCacheDir(), ((ImageDiskCacheFactory) builder.i).cacheDirectory().getParentFile());
  }
}
