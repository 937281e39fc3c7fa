// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoader (androidx.emoji2:emoji2, an AAR
// only), under the name its caller uses: loads the emoji font's metadata and reports to the
// callback, once, from any thread.
package app.emoji;

public interface MetadataLoader {
    void load(com.facebook.appevents.j callback);
}
