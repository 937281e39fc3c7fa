package factories;

import android.content.Context;
import app.playback.RadioRepository;
import app.playback.SourcePair;
import app.session.PlaylistTrackLoader;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The playback module's widget bindings; kind 1 is the playlist track loader over its page pair
 * and the routine repository.
 */
public final class WidgetFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public WidgetFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The track player's data source factory (the queue's and the ad media builder's):
                // local media read directly, remote media through the app's HTTP client
                // (ChannelPreferences kind 9), as the first-commit NetworkProvider builds kind 0.
                Context context = (Context) ((Provider) first).get();
                OkHttpClient httpClient = (OkHttpClient) ((Provider) second).get();
                return new DefaultDataSource.Factory(context, new OkHttpDataSource.Factory(httpClient));
            }
            case 1: {
                SourcePair pages = (SourcePair) ((Provider) first).get();
                RadioRepository repository = (RadioRepository) ((Provider) second).get();
                return new PlaylistTrackLoader(pages, repository);
            }
            default:
                throw new IllegalStateException("WidgetFactory has no binding of kind " + kind);
        }
    }
}
