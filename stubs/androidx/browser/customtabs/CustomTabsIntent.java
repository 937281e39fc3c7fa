// Stand-in for AndroidX Browser (androidx.browser), which comes only as an AAR: a custom tab's
// VIEW intent (CustomTabsIntent) and its builder; with no tab service bound it opens as a plain
// VIEW intent carrying the custom-tab session extra.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public CustomTabsIntent build() {
            if (!intent.hasExtra(EXTRA_SESSION)) {
                // No session: the extra is still there, null, to mark the intent as a custom tab's.
                Bundle bundle = new Bundle();
                bundle.putBinder(EXTRA_SESSION, null);
                intent.putExtras(bundle);
            }
            return new CustomTabsIntent(intent);
        }
    }
}
