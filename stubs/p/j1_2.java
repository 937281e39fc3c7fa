// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an
// AAR: the file resource provider that owns a file downloader (an obfuscated class of the SDK),
// under the name its caller uses.
package p;

public final class j1_2 {
}
