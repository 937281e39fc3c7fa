// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;

/** A push message; none arrives here, but the app's own parcel code builds one from a bundle. */
public final class RemoteMessage implements Parcelable {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data: the bundle's string values, less the keys the service adds. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public String getFrom() {
        return bundle == null ? null : bundle.getString("from");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
