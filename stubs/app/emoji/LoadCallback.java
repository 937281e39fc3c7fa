// Stand-in for the callback that AndroidX emoji2's BackgroundDefaultLoader hands to the metadata
// loader (an anonymous class, an AAR only), under the name its caller uses: it passes the outcome
// on and shuts the loading executor down either way, as nothing more is loaded on it.
package app.emoji;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCallback extends com.facebook.appevents.j {
    private final com.facebook.appevents.j callback;
    private final ThreadPoolExecutor executor;

    public LoadCallback(com.facebook.appevents.j callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void k(emoji.EmojiMetadataRepo metadataRepo) {
        try {
            callback.k(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void l(Throwable throwable) {
        try {
            callback.l(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
