/*
 * Holds one DataSource.Factory fixed at construction, so it can be passed around as a single
 * object.
 */
package app.playback;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DataSourceFactoryHolder {
    public final DataSource.Factory dataSourceFactory;

    public DataSourceFactoryHolder(final DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
