package md50c5f6704adf51fbf75d4c8050d8afcd0;

import android.appwidget.AppWidgetProvider;

/**
 * The bar home-screen widget. The widget updater sends it the update broadcast for its own ids
 * whenever what the widgets show changes.
 */
public class BarWidgetProvider extends AppWidgetProvider {
}
