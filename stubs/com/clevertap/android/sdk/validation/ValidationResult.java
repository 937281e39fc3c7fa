// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: a validation's outcome (ValidationResult):
// its error code, the message code and the values the message names.
package com.clevertap.android.sdk.validation;

public final class ValidationResult {
    public final int errorCode;
    public final int messageCode;
    public final String[] values;

    public ValidationResult(int errorCode, int messageCode, String[] values) {
        this.errorCode = errorCode;
        this.messageCode = messageCode;
        this.values = values;
    }
}
