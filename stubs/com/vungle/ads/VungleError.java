// Stand-in for the Vungle SDK (com.vungle.ads), which comes only as an AAR: no Vungle ad loads here.
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;
    private final String errorMessage;

    public VungleError(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public final int getCode() {
        return code;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
