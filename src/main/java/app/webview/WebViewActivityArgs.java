/*
 * Navigation arguments for the web view screen: a URL string and a boolean, read from a Bundle by
 * fromBundle and compared by value. Both arguments are required, and the URL must be non-null.
 */
package app.webview;

import app.args.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class WebViewActivityArgs implements NavArgs {
    public final String urlExtra;
    public final boolean backAlwaysClosesExtra;

    public WebViewActivityArgs(String urlExtra, boolean backAlwaysClosesExtra) {
        this.urlExtra = urlExtra;
        this.backAlwaysClosesExtra = backAlwaysClosesExtra;
    }

    public static final WebViewActivityArgs fromBundle(Bundle bundle) {
        String url;
        // The checks run in order, and a missing urlExtra, a null urlExtra or a missing
        // backAlwaysClosesExtra each throws IllegalArgumentException.
        if (BundleArgs.hasArgument(bundle, "bundle", WebViewActivityArgs.class, "urlExtra")) {
            url = bundle.getString("urlExtra");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"urlExtra\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"urlExtra\" is missing and does not have an android:defaultValue");
        }
        // containsKey alone decides whether the boolean is present; its stored value is then read
        // as is.
        if (bundle.containsKey("backAlwaysClosesExtra")) {
            return new WebViewActivityArgs(url, bundle.getBoolean("backAlwaysClosesExtra"));
        }
        throw new IllegalArgumentException("Required argument \"backAlwaysClosesExtra\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewActivityArgs)) {
            return false;
        }
        WebViewActivityArgs webViewActivityArgs = (WebViewActivityArgs) obj;
        // urlExtra is compared with the null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.urlExtra, webViewActivityArgs.urlExtra) || this.backAlwaysClosesExtra != webViewActivityArgs.backAlwaysClosesExtra) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so urlExtra "a"
        // with true gives 97 * 31 + 1231 = 4238. urlExtra.hashCode is called directly, so urlExtra
        // must be non-null, which fromBundle ensures.
        return (this.urlExtra.hashCode() * 31) + (this.backAlwaysClosesExtra ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WebViewActivityArgs(urlExtra=" + this.urlExtra + ", backAlwaysClosesExtra=" + this.backAlwaysClosesExtra + ")";
    }
}
