// Stand-in for ExoPlayer's DefaultDataSource (com.google.android.exoplayer2.upstream), which comes
// only as an AAR: the stand-in player reads no media, so a data source here only
// keeps the context and the network source that remote media would be read from.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Reads local media itself and hands everything else to the network source it wraps. */
public final class DefaultDataSource implements DataSource {
    public static final class Factory implements DataSource.Factory {
        private final Context context;
        private final DataSource.Factory baseDataSourceFactory;

        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.context = context.getApplicationContext();
            this.baseDataSourceFactory = baseDataSourceFactory;
        }

        @Override
        public DefaultDataSource createDataSource() {
            return new DefaultDataSource(context, baseDataSourceFactory.createDataSource());
        }
    }

    private final Context context;
    private final DataSource baseDataSource;

    public DefaultDataSource(Context context, DataSource baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }
}
