// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: the stack of validation errors that the
// next event reports (ValidationResultStack), under the name the callers use.
package com.clevertap.android.sdk.validation;

import java.util.ArrayList;

public final class ValidationResultStack {
    // Only the latest errors are kept, as the SDK reports a few with the next event.
    private static final int MAX_SIZE = 50;
    private final ArrayList<ValidationResult> pending = new ArrayList<>();

    public synchronized void push(ValidationResult result) {
        pending.add(result);
        if (pending.size() > MAX_SIZE) {
            pending.subList(0, 10).clear();
        }
    }
}
