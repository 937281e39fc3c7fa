// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the tracking-URL sender's callback: the URL is sent through onSendTpat, and the
// callback hears that it was.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

public abstract class s_2 {
    public abstract void onSent(String url);

    public static void a(String url, s_2 callback, Function1 onSendTpat) {
        onSendTpat.invoke(url);
        if (callback != null) {
            callback.onSent(url);
        }
    }
}
