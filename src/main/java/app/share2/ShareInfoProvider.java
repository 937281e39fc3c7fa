/*
 * Abstract base for builders that turn channels, curators, playlists, shows and tracks into
 * ShareInfo values, sharing an Android Context and a handle string. The handle is computed by
 * LazyValueLambda on the first getHandle call and then cached for the provider's lifetime.
 */
package app.share2;

import android.content.Context;

import catalog.Curator;
import catalog.Playlist;
import app.channels.Channel;
import app.model2.SharableTrack;
import app.schedule.Show;

import initializers.LazyValueLambda;

import kotlin.Lazy;

public abstract class ShareInfoProvider {
    public final Context context;
    public final Lazy handle$delegate;

    public ShareInfoProvider(Context context) {
        this.context = context;
        handle$delegate = kotlin.LazyKt.lazy(new LazyValueLambda(this, 7));
    }

    public abstract ShareInfo shareChannel(Channel channel);

    public abstract ShareInfo shareCurator(Curator curator);

    public abstract ShareInfo sharePlaylist(Playlist playlist);

    public abstract ShareInfo shareShow(Show show);

    public abstract ShareInfo shareTrack(SharableTrack sharableTrack);

    public final String getHandle() {
        return (String) this.handle$delegate.getValue();
    }
}
