// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig (androidx.emoji2:emoji2, an AAR
// only), under the name its caller uses: the config found for the device's emoji font provider,
// holding the loader of that font's metadata.
package app.emoji;

public final class FontProviderHolder {
    public final MetadataLoader loader;

    public FontProviderHolder(MetadataLoader loader) {
        this.loader = loader;
    }
}
