/*
 * Checks that ChannelDetailFragmentArgs.fromBundle reads the channel ID and key from a bundle, and
 * what it gives when both are absent.
 */
package app.browse;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelDetailFragmentArgsTest {
  @Test
  public void readsTheChannelOrMarksItAbsent() {
    Bundle bundle = new Bundle();
    bundle.putLong("channelId", 42L);
    bundle.putString("channelKey", "lounge");
    assertEquals(new ChannelDetailFragmentArgs(42L, "lounge"), ChannelDetailFragmentArgs.fromBundle(bundle));

    // An empty bundle gives -1 for the ID and null for the key.
    assertEquals(new ChannelDetailFragmentArgs(-1L, null), ChannelDetailFragmentArgs.fromBundle(new Bundle()));
  }
}
