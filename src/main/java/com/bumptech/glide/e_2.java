package com.bumptech.glide;

import java.io.Closeable;
import validation.ValidationResult;

/**
 * Static helpers that the shipped code filed under this name: d is the analytics code's quiet
 * close of the streams it opens; o is the profile code's validation error (CleverTap's
 * ValidationResultFactory.create).
 */
public final class e_2 {
    private e_2() {
    }

    // Called from finally blocks: a stream that was never opened is skipped, and a failure to
    // close must not hide the outcome of the block.
    public static void d(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    public static ValidationResult o(String[] values, int errorCode, int messageCode) {
        return new ValidationResult(errorCode, messageCode, values);
    }
}
