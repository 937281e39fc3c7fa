// Stand-in for org.chromium.support_lib_boundary.StaticsBoundaryInterface (the WebView support library boundary,
// shipped only inside AndroidX webkit's AAR): the support library's WebView-wide calls.
package org.chromium.support_lib_boundary;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

public interface StaticsBoundaryInterface {
    void initSafeBrowsing(Context context, ValueCallback<Boolean> callback);

    Uri getSafeBrowsingPrivacyPolicyUrl();

    boolean isMultiProcessEnabled();

    String getVariationsHeader();
}
