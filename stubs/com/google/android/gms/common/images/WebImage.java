// Stand-in for Play services' WebImage (com.google.android.gms.common.images), which comes only
// as an AAR; the Cast stand-in's metadata holds it.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
        this.url = url;
    }
}
