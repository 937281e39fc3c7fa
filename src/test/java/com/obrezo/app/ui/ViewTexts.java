package com.obrezo.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Reads a screen of views as a user does: by the texts it shows. */
public final class ViewTexts {
  private ViewTexts() {}

  /** The shown view whose text is this, or null. */
  public static TextView withText(View root, String text) {
    if (root.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = withText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts the shown views hold, in the views' order. */
  public static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  /** The texts of the views with this id, in the order the screen shows them. */
  public static List<String> texts(View root, int id) {
    List<String> texts = new ArrayList<>();
    if (root.getId() == id && root instanceof TextView) {
      texts.add(((TextView) root).getText().toString());
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
      }
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** Taps the row that shows this text (the text's own view, or the row around a label). */
  public static void tap(View root, String text) {
    View view = withText(root, text);
    if (view == null) {
      throw new AssertionError("no \"" + text + "\" among " + texts(root));
    }
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  /** The screen the main navigation shows now. */
  public static Fragment screen(MainActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    return host.getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
  }

  /** A finger's tap at the view's centre, sent to its window: whatever lies on top there takes it. */
  public static void touch(View view) {
    press(view, 0);
  }

  /** Touches the toolbar's "More options" and then the item of the menu that opens with this title. */
  public static void chooseFromOverflow(View toolbar, String title) {
    ArrayList<View> more = new ArrayList<>();
    toolbar.findViewsWithText(more, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    touch(more.get(0));
    View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
    touch(withText(menu, title));
    // The menu's row takes the tap once its pressed state has shown.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
  }

  /** The back key pressed and let go, sent to the window that holds this view. */
  public static void pressBack(View view) {
    View window = view.getRootView();
    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  /** A finger held at the view's centre until it counts as a long press. */
  public static void longPress(View view) {
    press(view, ViewConfiguration.getLongPressTimeout() + 100);
  }

  /** A finger put down at one view's centre and moved, in steps, to another's, where it lets go. */
  public static void drag(View from, View to) {
    int[] at = new int[2];
    from.getLocationInWindow(at);
    float x0 = at[0] + from.getWidth() / 2f;
    float y0 = at[1] + from.getHeight() / 2f;
    to.getLocationInWindow(at);
    move(from.getRootView(), x0, y0, at[0] + to.getWidth() / 2f, at[1] + to.getHeight() / 2f);
  }

  /** A finger put down three quarters of the way down the view and moved, in steps, to a quarter of the way: the page under it moves up. */
  public static void swipeUp(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    move(view.getRootView(), x, at[1] + view.getHeight() * 3 / 4f, x, at[1] + view.getHeight() / 4f);
  }

  private static void move(View root, float x0, float y0, float x1, float y1) {
    long down = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int step = 1; step <= 10; step++) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
          x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10, 0));
    }
    root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
    ShadowLooper.idleMainLooper();
  }

  private static void press(View view, long heldMillis) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    if (heldMillis > 0) {
      ShadowLooper.idleMainLooper(heldMillis, TimeUnit.MILLISECONDS);
    }
    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, Math.max(now + 50, SystemClock.uptimeMillis()), MotionEvent.ACTION_UP, x, y, 0));
    ShadowLooper.idleMainLooper();
  }
}
