package gdpr;

import app.ads2.TcfPurposeConsentReader;

/**
 * Tells whether GDPR applies to the member. The answer is the IAB TCF record that the consent
 * platform stores, so its callers read it from the storage this holds.
 */
public final class GdprAppliesUseCase {
    public final TcfPurposeConsentReader storage;

    public GdprAppliesUseCase(TcfPurposeConsentReader storage) {
        this.storage = storage;
    }
}
