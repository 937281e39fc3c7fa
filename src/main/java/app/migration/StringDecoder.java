/*
 * Decodes legacy cached values. Each value goes through LegacyValues.legacyBytes and is parsed by
 * UnfollowShowUseCase, whose primary field names the value's DataPreferences type and whose
 * secondary field holds the payload bytes. Both decode methods call checkType before reading the
 * payload, so a mismatched value fails with DecodeException before any cast of the payload.
 */
package app.migration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.core3.UnfollowShowUseCase;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    /**
     * Compares by identity, so any DataPreferences other than expected throws; the message names
     * both, e.g. "Expected STRING type but got …".
     */
    public static void checkType(UnfollowShowUseCase unfollowShowUseCase, DataPreferences expected) throws DecodeException {
        DataPreferences dataPreferences = (DataPreferences) unfollowShowUseCase.primary;
        if (expected != dataPreferences) {
            String str = "Expected " + expected + " type but got " + dataPreferences;
            Intrinsics.checkNotNullParameter(str, "msg");
            throw new DecodeException(str);
        }
    }

    /**
     * Accepts only STRING values and turns a copy of their payload into a UTF-8 string.
     */
    public final String decode(Object obj) throws DecodeException {
        byte[] bytes = LegacyValues.legacyBytes(obj);
        Intrinsics.checkNotNullParameter(bytes, "rawData");
        UnfollowShowUseCase unfollowShowUseCase = new UnfollowShowUseCase(bytes);
        checkType(unfollowShowUseCase, DataPreferences.STRING);
        byte[] payload = (byte[]) unfollowShowUseCase.secondary;
        byte[] copy = Arrays.copyOf(payload, payload.length);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, size)");
        Charset charset = Charsets.UTF_8;
        return new String(copy, charset);
    }

    /**
     * The raw payload of a value of the expected type, as the document holds it; a value of
     * another type throws DecodeException.
     */
    public final byte[] decode(Object obj, DataPreferences expected) throws DecodeException {
        UnfollowShowUseCase unfollowShowUseCase = new UnfollowShowUseCase(LegacyValues.legacyBytes(obj));
        checkType(unfollowShowUseCase, expected);
        return (byte[]) unfollowShowUseCase.secondary;
    }
}
