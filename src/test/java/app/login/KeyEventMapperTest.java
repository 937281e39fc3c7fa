package app.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyEventMapperTest {
  private static KeyEvent key(int keyCode, int metaState) {
    return new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, metaState);
  }

  @Test
  public void shortcutsAndNavigationKeysMapToTextCommands() {
    KeyEventMapper mapper = new KeyEventMapper();

    assertEquals(17, mapper.map(key(KeyEvent.KEYCODE_C, KeyEvent.META_CTRL_ON)));
    assertEquals(47, mapper.map(key(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON)));
    assertEquals(27, mapper.map(key(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON)));
    assertEquals(1, mapper.map(key(KeyEvent.KEYCODE_DPAD_LEFT, 0)));
    assertEquals(0, mapper.map(key(KeyEvent.KEYCODE_A, 0)));
  }
}
