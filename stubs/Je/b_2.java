// Stands in for Okio's internal HEX_DIGIT_CHARS (okio.internal, internal to the library, so Kotlin
// callers outside it cannot name it), which the app's copy of Okio's Byte.toHexString indexes:
// the sixteen lower-case hex digits.
package Je;

public final class b_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private b_2() {
    }
}
