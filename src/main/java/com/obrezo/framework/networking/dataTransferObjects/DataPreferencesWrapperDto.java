/*
 * Holds a single non-null DataPreferencesDto, serialized under the JSON key data_preference; the
 * adapter enforces the same non-null rule when parsing. Equality, hashing and toString all
 * delegate to that one field.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DataPreferencesWrapperDto {

    public final DataPreferencesDto dataPreference;

    public DataPreferencesWrapperDto(@Json(name = "data_preference")
                                     DataPreferencesDto dataPreference) {
        // Rejecting null here lets hashCode call dataPreference.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(dataPreference, "dataPreference");

        this.dataPreference = dataPreference;
    }

    /**
     * Builds a new wrapper rather than changing this one, and applies the same null check.
     */
    public final DataPreferencesWrapperDto copy(@Json(name = "data_preference")
                                                DataPreferencesDto dataPreference) {
        Intrinsics.checkNotNullParameter(dataPreference, "dataPreference");
        return new DataPreferencesWrapperDto(dataPreference);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataPreferencesWrapperDto)) return false;

        DataPreferencesWrapperDto that = (DataPreferencesWrapperDto) o;

        return Intrinsics.areEqual(dataPreference, that.dataPreference);
    }

    @Override
    public int hashCode() {
        return dataPreference.hashCode();
    }

    @Override
    public String toString() {
        return "DataPreferencesWrapperDto(dataPreference=" + dataPreference + ")";
    }
}
