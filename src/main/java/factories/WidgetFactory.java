package factories;

import app.playback.RadioRepository;
import app.playback.SourcePair;
import app.session.PlaylistTrackLoader;
import javax.inject.Provider;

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
