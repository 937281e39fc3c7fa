package com.obrezo.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obrezo.app.ui.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, with Robolectric as its host: Robolectric creates the application that the
 * manifest names (ObreZoApplication), then MainActivity is created, started and resumed. Prints
 * the screen's view tree with its visible texts and saves the screen as target/start/main.png.
 * Run by the README's start command (`mvn -B test -Dtest=StartApp`); its name keeps it out of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
  @Test
  public void start() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    View root = activity.getWindow().getDecorView();
    StringBuilder tree = new StringBuilder();
    describe(root, "", tree);
    System.out.println("MainActivity resumed; the screen's views:\n" + tree);

    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/start/main.png");
    png.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved the screen as " + png.getAbsolutePath());
  }

  private static void describe(View view, String indent, StringBuilder tree) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    tree.append(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      try {
        tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException unnamed) {
        tree.append(" #").append(view.getId());
      }
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      tree.append(" \"").append(((TextView) view).getText()).append('"');
    }
    tree.append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        describe(group.getChildAt(i), indent + "  ", tree);
      }
    }
  }
}
