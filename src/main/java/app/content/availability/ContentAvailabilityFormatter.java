package app.content.availability;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the app's own page in the store it was installed from, over the dialog that asks for it.
 */
public final class ContentAvailabilityFormatter {
    private ContentAvailabilityFormatter() {
    }

    /**
     * Amazon builds open the Amazon appstore; every other store opens the Play Store, or its web
     * page where no app takes the market scheme.
     */
    public static void openStorePage(FragmentActivity activity, boolean isAmazon) {
        String packageName = activity.getPackageName();
        if (isAmazon) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("amzn://apps/android?p=".concat(packageName))));
            return;
        }
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
        }
    }
}
