/*
 * Static helpers that map small integer codes to numbers or names, covering severities, cipher
 * transformations, drop-reason texts and app or session states. It also holds small helpers for
 * string building, hashing, encoding and non-zero checks. Every code switch accepts only the
 * values it lists, starting at 1. Any other value, including 0, throws a NullPointerException.
 */
package app.core2;

import app.codec.Codec;
import app.encoding.Encoder;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public abstract class CodeUtils {
    public static int toSeverity(int viewType) {
        switch (viewType) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 2;
            default:
                throw null;
        }
    }

    public static String cipherName(int viewType) {
        switch (viewType) {
            case 1:
                return "";
            case 2:
                return "AES/CBC/PKCS7Padding";
            case 3:
                return "AES/CBC/PKCS5Padding";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 through 13 map to fixed texts, with 7 as the generic unknown reason.
     */
    public static String errorMessage(int code) {
        switch (code) {
            case 1:
                return "DoNotDrop";
            case 2:
                return "Unique Event Name exceeded";
            case 3:
                return "Invalid Event Name";
            case 4:
                return "Events count exceeded";
            case 5:
                return "Standard events count exceeded";
            case 6:
                return "End Timed Event but Start not found";
            case 7:
                return "reason unknown";
            case 8:
                return "Error count exceeded";
            case 9:
                return "Origins count exceeded";
            case 10:
                return "Session properties count exceeded";
            case 11:
                return "Invalid User Properties Key";
            case 12:
                return "User Properties count exceeded";
            case 13:
                return "Unique User Properties Key exceeded";
            default:
                throw null;
        }
    }

    /**
     * Mixes the float in by its raw bit pattern, so 0.0f and -0.0f give different results. For
     * example, 1.0f has bits 1065353216, and with hash 0 and prime 31 the product overflows and
     * wraps in int arithmetic.
     */
    public static int hashCombine(float value, int hash, int prime) {
        return (Float.floatToIntBits(value) + hash) * prime;
    }

    /**
     * A null throwable fails the check, which reports message as the parameter name; otherwise
     * cause, not throwable, is what the Failure carries.
     */
    public static app.result.Result.Failure wrapError(Throwable throwable, String message, Throwable cause) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, message);
        return new app.result.Result.Failure(cause);
    }

    /**
     * Returns the builder's whole contents, not just the appended part, and leaves the builder
     * holding them; appendList works the same way.
     */
    public static String appendFloat(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, List list, String append) {
        sb.append(list);
        sb.append(append);
        return sb.toString();
    }

    /**
     * Codes are checked in argument order; the first zero throws, and the codes after it are not
     * checked.
     */
    public static void logCodes(int code1, int code2, int code3, int code4, int code5) {
        validate(code1);
        validate(code2);
        validate(code3);
        validate(code4);
        validate(code5);
    }

    /**
     * Code 0 stands for no value at all, so it fails the same way a missing value would.
     */
    private static void validate(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * The tag is written before the value, so the encoder receives the field number ahead of its
     * payload.
     */
    public static void writeCode(int field, Encoder encoder, int value, Codec codec) {
        encoder.writeTag(field);
        encoder.write(value, codec);
    }

    /**
     * Codes 1 to 5 cover an inactive state and running or ending states for foreground and
     * background.
     */
    public static String stateName(int viewType) {
        switch (viewType) {
            case 1:
                return "INACTIVE";
            case 2:
                return "FOREGROUND_RUNNING";
            case 3:
                return "FOREGROUND_ENDING";
            case 4:
                return "BACKGROUND_RUNNING";
            case 5:
                return "BACKGROUND_ENDING";
            default:
                throw null;
        }
    }

    public static String appStateName(int viewType) {
        switch (viewType) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "FOREGROUND";
            case 3:
                return "BACKGROUND";
            default:
                throw null;
        }
    }
}
