/*
 * The AppException thrown when a legacy value cannot be decoded; the int constructor ignores its
 * int and rejects a null message.
 */
package app.migration;

import kotlin.jvm.internal.Intrinsics;

import app.errors.AppException;

public final class DecodeException extends AppException {
    public DecodeException(String str, int i) {
        this(str);
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public DecodeException(String str) {
        super(str);
    }
}
