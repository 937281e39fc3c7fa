// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A Facebook access token; none is ever issued here, so there is no current one. */
public final class AccessToken implements Parcelable {

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Date expires;
    private final List<String> permissions;

    public AccessToken(String accessToken, String applicationId, String userId, List<String> permissions, Date expires) {
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions == null ? new ArrayList<>() : new ArrayList<>(permissions);
        this.expires = expires;
    }

    public AccessToken(Parcel parcel) {
        this.expires = new Date(parcel.readLong());
        ArrayList<String> granted = new ArrayList<>();
        parcel.readStringList(granted);
        this.permissions = granted;
        this.token = parcel.readString();
        this.applicationId = parcel.readString();
        this.userId = parcel.readString();
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public boolean isExpired() {
        return expires != null && new Date().after(expires);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only the expiry, permissions, token, application id and user id. The Facebook SDK's
     * class also writes the declined and expired permissions, token source, refresh and
     * data-access times and graph domain.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(expires == null ? 0 : expires.getTime());
        dest.writeStringList(permissions);
        dest.writeString(token);
        dest.writeString(applicationId);
        dest.writeString(userId);
    }

    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel source) {
            return new AccessToken(source);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
}
