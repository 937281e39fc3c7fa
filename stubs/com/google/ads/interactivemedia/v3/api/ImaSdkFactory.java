// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served as a jar:
// no ad is served, so every ads request ends in an error and the content plays on.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class ImaSdkFactory {
    private static ImaSdkFactory instance;

    private ImaSdkFactory() {
    }

    public static synchronized ImaSdkFactory getInstance() {
        if (instance == null) {
            instance = new ImaSdkFactory();
        }
        return instance;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    public AdsRenderingSettings createAdsRenderingSettings() {
        return new AdsRenderingSettings();
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }

    public CompanionAdSlot createCompanionAdSlot() {
        return new CompanionAdSlot();
    }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        return new AdsLoader(settings, container);
    }

    public static AdDisplayContainer createAudioAdDisplayContainer(Context context, VideoAdPlayer player) {
        return new AdDisplayContainer(player);
    }
}
