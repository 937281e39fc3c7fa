package app.playlist.state;

// The loads are the vote list repository's; the curator screen's view model shares its simple name.
import app.vote.PlaylistRepository;

/**
 * Suspension frame for loadPlaylists; savedRepository keeps the receiver across the suspension
 * point.
 */
public final class LoadPlaylistsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public PlaylistRepository savedRepository;
    public final PlaylistRepository repository;
    public int label;

    public LoadPlaylistsContinuation(PlaylistRepository playlistRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed so loadPlaylists reuses it instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPlaylists(this);
    }
}
