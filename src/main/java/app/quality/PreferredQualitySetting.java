/*
 * Immutable preference tying a quality id to a network category and a radio type, compared by all
 * three. hashCode treats a null category as 0 but calls hashCode on connectionClass, which must
 * therefore be non-null.
 */
package app.quality;

import kotlin.jvm.internal.Intrinsics;

public final class PreferredQualitySetting {

    public final long qualityId;

    public final NetworkCategory clientDeviceCategory;

    public final RadioType connectionClass;

    public PreferredQualitySetting(long qualityId, NetworkCategory clientDeviceCategory, RadioType connectionClass) {
        this.qualityId = qualityId;
        this.clientDeviceCategory = clientDeviceCategory;
        this.connectionClass = connectionClass;
    }

    /**
     * Returns a new instance with identical fields, checking only that connectionClass is
     * non-null; a null argument throws as soon as its fields are read.
     */
    public static PreferredQualitySetting copy(PreferredQualitySetting preferredQualitySetting) {
        long qualityId = preferredQualitySetting.qualityId;
        NetworkCategory clientDeviceCategory = preferredQualitySetting.clientDeviceCategory;
        RadioType connectionClass = preferredQualitySetting.connectionClass;
        Intrinsics.checkNotNullParameter(connectionClass, "connectionClass");
        return new PreferredQualitySetting(qualityId, clientDeviceCategory, connectionClass);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferredQualitySetting)) {
            return false;
        }
        PreferredQualitySetting preferredQualitySetting = (PreferredQualitySetting) obj;
        // Enum fields compare by reference, which is exact for enum constants.
        return this.qualityId == preferredQualitySetting.qualityId && this.clientDeviceCategory == preferredQualitySetting.clientDeviceCategory && this.connectionClass == preferredQualitySetting.connectionClass;
    }

    public final int hashCode() {
        long qualityId = this.qualityId;
        NetworkCategory networkCategory = this.clientDeviceCategory;
        // For qualityId 3 and a null category this is (3*31 + 0)*31 = 2883 plus the enum's hash.
        // Enum hashCode is identity-based, so the value differs between runs.
        return this.connectionClass.hashCode() + (((((int) ((qualityId >>> 32) ^ qualityId)) * 31) + (networkCategory == null ? 0 : networkCategory.hashCode())) * 31);
    }

    public final String toString() {
        return "PreferredQualitySetting(qualityId=" + this.qualityId + ", clientDeviceCategory=" + this.clientDeviceCategory + ", connectionClass=" + this.connectionClass + ")";
    }
}
