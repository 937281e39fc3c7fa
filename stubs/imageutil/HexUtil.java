// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: its hex helpers (Util's HEX_CHAR_ARRAY and
// the shared SHA-256 character buffer), under the names the callers use.
package imageutil;

public final class HexUtil {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
    // Two characters for each of a SHA-256 digest's 32 bytes; shared, so callers lock it.
    public static final char[] digestChars = new char[64];

    private HexUtil() {
    }
}
