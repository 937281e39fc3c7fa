package com.bumptech.glide;

import java.io.Closeable;

/**
 * Static helpers that the shipped code filed under this name: d is the analytics code's quiet
 * close of the streams it opens.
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
}
