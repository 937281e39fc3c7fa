package util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.obrezo.app.R;

/**
 * Opens the web pages that the legal and privacy links point to.
 */
public final class LogHolder {
    private LogHolder() {
    }

    /**
     * Shows the page inside the app, in the web view screen; back first steps through the page's
     * own history before closing it.
     */
    public static void openUrl(NavController navController, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("urlExtra", url);
        bundle.putBoolean("backAlwaysClosesExtra", false);
        navController.navigate(R.id.action_route_event_handler, bundle, null);
    }

    /** Hands the page to the browser, for pages of other sites. */
    public static void openExternalUrl(FragmentActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // The privacy settings screen's outside links open in the browser under this name.
    public static void openInBrowser(FragmentActivity activity, String url) {
        openExternalUrl(activity, url);
    }
}
