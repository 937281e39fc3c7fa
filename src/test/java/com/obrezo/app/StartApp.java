package com.obrezo.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.di3.AppComponent;
import com.android.billingclient.api.BillingClientImpl;
import com.obrezo.app.ui.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import server.StationServer;

/**
 * The app's start, with Robolectric as its host: the API server stand-in starts with its catalogue
 * (stubs/server/station.json) where the app's API setting points, and the store stand-in has the
 * products beside it on sale (products.json); Robolectric creates the
 * application that the manifest names (ObreZoApplication), then MainActivity is created, started
 * and resumed. Prints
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
    StationServer server = StationServer.start(System.getProperty("obrezo.api.url"),
        new String(Files.readAllBytes(Paths.get("stubs/server/station.json")), StandardCharsets.UTF_8));
    // The store has the subscriptions on sale that the catalogue's plans name.
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    ((BillingClientImpl) component.billingClientProvider.get()).setProducts(
        new String(Files.readAllBytes(Paths.get("stubs/com/android/billingclient/api/products.json")), StandardCharsets.UTF_8));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The start's calls to the API run on the app's own threads: give them a few seconds to land.
    for (int i = 0; i < 300; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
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
    server.stop();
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
