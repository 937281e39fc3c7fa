// Stand-in for the Audience Network SDK (com.facebook.ads), which comes only as an AAR: its views
// load no ad and show nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.facebook.ads.internal.api.AdComponentViewApiProvider;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

/** The view of an ad's media; the shipped code sets it up through these fields. */
public class MediaView extends FrameLayout {
    public AdViewConstructorParams mConstructorParams;
    public AdComponentViewApiProvider mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new AdViewConstructorParams(context);
    }

    public void attachAdComponentViewApi(AdComponentViewApiProvider api) {
        mAdComponentViewApi = api;
    }
}
