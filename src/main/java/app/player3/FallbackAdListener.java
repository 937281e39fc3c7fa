/*
 * Listens to Mobile Ads events, logging each one and tracking in fallbackActive whether an ad is
 * unavailable. The flag starts true, a successful load clears it and a failed load sets it again,
 * and the optional callback receives the new value right after each change.
 */
package app.player3;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.functions.Function1;
import logging.Logger2;

public final class FallbackAdListener extends AdListener {
   public final Logger2 logger = new Logger2("AdListenerImpl");
   public boolean fallbackActive;
   /**
    * Optional; while null, load results only update the flag.
    */
   public Function1 callback;

   public FallbackAdListener() {
      this.fallbackActive = true;
   }

   public final void logEvent(String eventName) {
      String _eventName = "Ad: " + eventName + ", fallbackActive: " + this.fallbackActive;
      this.logger.debug(_eventName);
   }

   @Override
   public final void onAdClicked() {
      this.logEvent("onAdClicked");
   }

   @Override
   public final void onAdClosed() {
      this.logEvent("onAdClosed");
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      // The error line is built from the error code and message by a helper and logged at error
      // level instead of through logEvent.
      String _eventName = com.mbridge.msdk.d.c_2.h(error.getCode(), "onAdLoadFailed: ", ": ", error.getMessage());
      this.logger.error(_eventName);
      this.fallbackActive = true;
      Function1 callback = this.callback;
      if (callback != null) {
         callback.invoke(true);
      }
   }

   @Override
   public final void onAdLoaded() {
      this.logEvent("onAdLoaded");
      this.fallbackActive = false;
      Function1 callback = this.callback;
      if (callback != null) {
         callback.invoke(false);
      }
   }

   @Override
   public final void onAdOpened() {
      this.logEvent("onAdOpened");
   }
}
