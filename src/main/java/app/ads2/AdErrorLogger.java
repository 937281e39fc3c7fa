/*
 * Receives IMA ad-loading errors and writes one error line for each event, with the error type and
 * code, to the logger held by the shared AdCompanionManager.
 */
package app.ads2;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import logging.Logger2;

public final class AdErrorLogger implements AdErrorEvent.AdErrorListener {
    /**
     * Shared manager whose logger receives the messages; the listener keeps no other state.
     */
    public final AdCompanionManager manager;

    public AdErrorLogger(AdCompanionManager adCompanionManager) {
        this.manager = adCompanionManager;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        Logger2 logger = this.manager.logger;
        AdError.AdErrorType errorType = adErrorEvent.getError().getErrorType();
        AdError.AdErrorCode errorCode = adErrorEvent.getError().getErrorCode();
        logger.error("AdsLoader error: " + errorType + " code: " + errorCode);
    }
}
