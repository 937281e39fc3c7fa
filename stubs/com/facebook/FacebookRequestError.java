// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import org.json.JSONObject;

public final class FacebookRequestError {
    private final int requestStatusCode;
    /** The error code, under the shrunk name the callers read. */
    public final int b;
    /** The error type, under the shrunk name the callers read. */
    public final String d;
    private final int errorCode;
    private final int subErrorCode;
    private final String errorType;
    private final String errorMessage;
    private final String errorUserTitle;
    private final String errorUserMessage;
    private final JSONObject requestResultBody;
    private final JSONObject requestResult;
    private final boolean errorIsTransient;

    public FacebookRequestError(int requestStatusCode, int errorCode, int subErrorCode, String errorType,
            String errorMessage, String errorUserTitle, String errorUserMessage, JSONObject requestResultBody,
            JSONObject requestResult, boolean errorIsTransient) {
        this.requestStatusCode = requestStatusCode;
        this.errorCode = errorCode;
        this.b = errorCode;
        this.d = errorType;
        this.subErrorCode = subErrorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorUserTitle = errorUserTitle;
        this.errorUserMessage = errorUserMessage;
        this.requestResultBody = requestResultBody;
        this.requestResult = requestResult;
        this.errorIsTransient = errorIsTransient;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The error message (getErrorMessage under its shrunk name). */
    public String b() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "{HttpStatus: " + requestStatusCode + ", errorCode: " + errorCode + ", subErrorCode: "
                + subErrorCode + ", errorType: " + errorType + ", errorMessage: " + errorMessage + "}";
    }
}
