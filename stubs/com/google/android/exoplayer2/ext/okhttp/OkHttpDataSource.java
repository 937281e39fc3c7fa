// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer2.ext.okhttp), which comes
// only as an AAR: the stand-in player reads no media, so a data source here only
// keeps the HTTP client that remote media would be requested through.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import okhttp3.Call;

/** Requests remote media through the app's HTTP client. */
public final class OkHttpDataSource implements DataSource {
    public static final class Factory implements DataSource.Factory {
        private final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            return new OkHttpDataSource(callFactory);
        }
    }

    private final Call.Factory callFactory;

    OkHttpDataSource(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }
}
