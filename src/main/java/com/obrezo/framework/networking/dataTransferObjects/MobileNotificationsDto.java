/*
 * Immutable holder for a notification's type and message, both required to be non-null; the type
 * maps to the JSON name notification_type, and equals, hashCode and toString cover both fields in
 * that order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.helpers.ForceConsentUpdateContinuation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileNotificationsDto {
    public final String message;
    public final String notificationType;

    public MobileNotificationsDto(@Json(name = "notification_type") String notificationType2, String message2) {
        // These checks throw at once on a null argument, so neither field can ever hold null.
        Intrinsics.checkNotNullParameter(notificationType2, "notificationType");
        Intrinsics.checkNotNullParameter(message2, "message");
        this.notificationType = notificationType2;
        this.message = message2;
    }

    /**
     * Builds a fresh instance through the constructor, so the same null checks apply to the new
     * values.
     */
    public final MobileNotificationsDto copy(@Json(name = "notification_type") String notificationType2, String message2) {
        Intrinsics.checkNotNullParameter(notificationType2, "notificationType");
        Intrinsics.checkNotNullParameter(message2, "message");
        return new MobileNotificationsDto(notificationType2, message2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileNotificationsDto)) {
            return false;
        }
        MobileNotificationsDto mobileNotificationsDto = (MobileNotificationsDto) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.notificationType, mobileNotificationsDto.notificationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, mobileNotificationsDto.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This relies on both fields being non-null, which the constructor enforces. Example:
        // field hashes 3 and 5 give 3*31+5 = 98.
        return (this.notificationType.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MobileNotificationsDto(notificationType=");
        sb.append(this.notificationType);
        sb.append(", message=");
        return ForceConsentUpdateContinuation.appendLast(sb, this.message, ")");
    }
}
