// Stand-in for the Cast SDK (com.google.android.gms.cast), which comes only as an AAR: no cast
// device is ever found here, so no session starts.
package com.google.android.gms.cast.framework;

public final class CastOptions {
    private final String receiverApplicationId;

    CastOptions(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public static final class Builder {
        private String receiverApplicationId;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(receiverApplicationId);
        }
    }
}
