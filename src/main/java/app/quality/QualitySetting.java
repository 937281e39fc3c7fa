/*
 * Immutable description of a selectable quality: id, key, name, optional position, premium flag,
 * optional format and quality details, and an optional default flag. displayName builds its label.
 * equals, hashCode and toString cover all eight fields, and each nullable field may be null.
 */
package app.quality;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class QualitySetting {

    public final long id;

    public final String key;

    public final String name;

    /**
     * Nullable; equals compares it through Intrinsics.areEqual, so two nulls match.
     */
    public final Long position;

    public final boolean premiumOnly;

    public final ContentFormat contentFormat;

    public final ContentQuality contentQuality;

    /**
     * Nullable, so equals and hashCode treat null, true and false as three distinct states.
     */
    public final Boolean isDefault;

    public QualitySetting(long id, String key, String name, Long position, boolean premiumOnly, ContentFormat contentFormat, ContentQuality contentQuality, Boolean isDefault) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.key = key;
        this.name = name;
        this.position = position;
        this.premiumOnly = premiumOnly;
        this.contentFormat = contentFormat;
        this.contentQuality = contentQuality;
        this.isDefault = isDefault;
    }

    // Name followed by the quality key and format name when both are known.
    public final String displayName() {
        String str = this.name;
        if (this.contentFormat == null) {
            return str;
        }
        ContentQuality contentQuality = this.contentQuality;
        if (contentQuality == null) {
            return str;
        }
        // For name "High", quality key "1080p" and format name "MP4" this gives "High (1080p
        // MP4)".
        return str + " (" + contentQuality.key + " " + this.contentFormat.name + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualitySetting)) {
            return false;
        }
        QualitySetting qualitySetting = (QualitySetting) obj;
        return this.id == qualitySetting.id && Intrinsics.areEqual(this.key, qualitySetting.key) && Intrinsics.areEqual(this.name, qualitySetting.name) && Intrinsics.areEqual(this.position, qualitySetting.position) && this.premiumOnly == qualitySetting.premiumOnly && Intrinsics.areEqual(this.contentFormat, qualitySetting.contentFormat) && Intrinsics.areEqual(this.contentQuality, qualitySetting.contentQuality) && Intrinsics.areEqual(this.isDefault, qualitySetting.isDefault);
    }

    public final int hashCode() {
        long id = this.id;
        int hash = HashUtils.combine(HashUtils.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.key), 31, this.name);
        Long position = this.position;
        // premiumOnly adds 1231 for true and 1237 for false, the values Boolean.hashCode uses; a
        // null position adds 0, as do the nullable fields below.
        int hashCode = (((hash + (position == null ? 0 : position.hashCode())) * 31) + (this.premiumOnly ? 1231 : 1237)) * 31;
        ContentFormat contentFormat = this.contentFormat;
        int hashCode2 = (hashCode + (contentFormat == null ? 0 : contentFormat.hashCode())) * 31;
        ContentQuality contentQuality = this.contentQuality;
        int hashCode3 = (hashCode2 + (contentQuality == null ? 0 : contentQuality.hashCode())) * 31;
        Boolean isDefault = this.isDefault;
        return hashCode3 + (isDefault != null ? isDefault.hashCode() : 0);
    }

    public final String toString() {
        // Labels isDefault as "default" in the output.
        return "QualitySetting(id=" + this.id + ", key=" + this.key + ", name=" + this.name + ", position=" + this.position + ", premiumOnly=" + this.premiumOnly + ", contentFormat=" + this.contentFormat + ", contentQuality=" + this.contentQuality + ", default=" + this.isDefault + ")";
    }
}
