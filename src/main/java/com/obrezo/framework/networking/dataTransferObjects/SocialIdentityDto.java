/*
 * Immutable bundle of sign-in details: email, password, a user token, an identity provider and a
 * display name. The last three are read from the Moshi names user_token, identity_provider and
 * display_name. Only email must be non-null, which the constructor and copy both check; the other
 * four may be null. Equality, hashing and text form cover all five fields in declaration order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SocialIdentityDto {
    public final String email;
    public final String password;
    public final String userToken;
    public final String identityProvider;
    public final String displayName;

    public SocialIdentityDto(
            String email, String password,
            @Json(name = "user_token") String userToken,
            @Json(name = "identity_provider") String identityProvider,
            @Json(name = "display_name") String displayName
    ) {
        // A null email throws a NullPointerException naming "email"; the other fields are stored
        // without checks.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.password = password;
        this.userToken = userToken;
        this.identityProvider = identityProvider;
        this.displayName = displayName;
    }

    public final SocialIdentityDto copy(
            String email, String password,
            @Json(name = "user_token") String userToken,
            @Json(name = "identity_provider") String identityProvider,
            @Json(name = "display_name") String displayName
    ) {
        // Repeats the constructor's email check before building the new instance.
        Intrinsics.checkNotNullParameter(email, "email");
        return new SocialIdentityDto(
                email, password, userToken, identityProvider, displayName
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialIdentityDto)) {
            return false;
        }
        SocialIdentityDto socialIdentityDto = (SocialIdentityDto) other;
        String otherEmail = socialIdentityDto.email;
        // areEqual counts two nulls as equal, so instances that both lack a password, token,
        // provider or display name can still compare equal.
        if (!Intrinsics.areEqual(this.email, otherEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, socialIdentityDto.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, socialIdentityDto.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityProvider, socialIdentityDto.identityProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, socialIdentityDto.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // email is dereferenced directly because the constructor ensures it is non-null; each
        // later field adds 0 when null. With only email set, the result is email.hashCode() times
        // 31^4 = 923521, wrapping on int overflow.
        int hash1 = this.email.hashCode() * 31;
        String password = this.password;
        int displayNameHash = 0;
        int hash2 = (hash1 + (password == null ? 0 : password.hashCode())) * 31;
        String userToken = this.userToken;
        int hash3 = (hash2 + (userToken == null ? 0 : userToken.hashCode())) * 31;
        String identityProvider = this.identityProvider;
        int hash4 = (hash3 + (identityProvider == null ? 0 : identityProvider.hashCode())) * 31;
        String displayName = this.displayName;
        if (displayName != null) {
            displayNameHash = displayName.hashCode();
        }
        return hash4 + displayNameHash;
    }

    @Override
    public final String toString() {
        // Appends each field in declaration order, with null fields shown as "null".
        StringBuilder stringBuilder = new StringBuilder("SocialIdentityDto(email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", password=");
        stringBuilder.append(this.password);
        stringBuilder.append(", userToken=");
        stringBuilder.append(this.userToken);
        stringBuilder.append(", identityProvider=");
        stringBuilder.append(this.identityProvider);
        stringBuilder.append(", displayName=");
        return c_2.m(stringBuilder, this.displayName, ")");
    }
}
