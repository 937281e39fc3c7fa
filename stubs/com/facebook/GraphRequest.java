// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A Graph API request; with no Facebook service here it is built but never sent. */
public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final HttpMethod httpMethod;
    private Callback callback;

    public static final String TAG = "GraphRequest";

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : new Bundle(parameters);
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** A POST to the graph path; as nothing is sent here, the object it would carry is not kept. */
    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, org.json.JSONObject graphObject, Callback callback) {
        return new GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback);
    }

    public interface Callback {
        void onCompleted(Object response);
    }

    /**
     * There is no CREATOR here, unlike in the Facebook SDK's class, so readParcelable cannot
     * rebuild one. The Parcel constructor reads the mime type and then the resource, in the order
     * writeToParcel writes them.
     */
    public static final class ParcelableResourceWithMimeType<RESOURCE extends Parcelable> implements Parcelable {
        private final String mimeType;
        private final RESOURCE resource;

        public ParcelableResourceWithMimeType(RESOURCE resource) {
            this(resource, null);
        }

        public ParcelableResourceWithMimeType(RESOURCE resource, String mimeType) {
            this.mimeType = mimeType;
            this.resource = resource;
        }

        @SuppressWarnings("unchecked")
        public ParcelableResourceWithMimeType(Parcel source) {
            this.mimeType = source.readString();
            this.resource = (RESOURCE) source.readParcelable(GraphRequest.class.getClassLoader());
        }

        public String getMimeType() {
            return mimeType;
        }

        public RESOURCE getResource() {
            return resource;
        }

        @Override
        public int describeContents() {
            return Parcelable.CONTENTS_FILE_DESCRIPTOR;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mimeType);
            out.writeParcelable(resource, flags);
        }
    }
}
