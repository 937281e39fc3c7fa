/*
 * Checks that HandlerWrapper hands out PooledMessage wrappers from a static pool. Sending one
 * clears its message field and makes the same wrapper come back from the next obtainMessage. Both
 * underlying messages still reach the handler in the order they were sent.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandlerWrapperTest {
  @Test
  public void sentMessageReachesTheHandlerAndItsWrapperIsReused() {
    // The pool is static and shared by every test in the JVM, so it is emptied first to make the
    // reuse check start from a known state.
    HandlerWrapper.messagePool.clear();
    List<String> handled = new ArrayList<>();
    HandlerWrapper wrapper = new HandlerWrapper(new Handler(Looper.getMainLooper(), message -> {
      handled.add(message.what + ":" + message.arg1 + ":" + message.arg2 + ":" + message.obj);
      return true;
    }));

    PooledMessage first = wrapper.obtainMessage(3, 4, 5);
    first.sendToTarget();
    assertNull(first.message);
    PooledMessage second = wrapper.obtainMessage(7, "tick");
    assertSame(first, second);
    second.sendToTarget();
    // Idling the main looper runs the queued messages, so the handler has seen both before the
    // assertion.
    shadowOf(Looper.getMainLooper()).idle();

    // Fields left unset read 0 and null, hence "3:4:5:null" and "7:0:0:tick".
    assertEquals(List.of("3:4:5:null", "7:0:0:tick"), handled);
  }
}
