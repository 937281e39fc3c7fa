// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (an AAR
// only), under the name its caller uses: it asks the font provider for the emoji font on the
// loading executor. The stand-in reads no metadata table out of the font, so a fetched font gives
// an empty metadata repo: text is then shown with the system's own emoji.
package app.emoji;

import android.content.Context;
import android.provider.FontsContract;
import android.provider.FontsContract.FontFamilyResult;
import android.provider.FontsContract.FontInfo;

import java.util.concurrent.Executor;

public final class FontRequestLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final android.provider.FontRequest request;

    public FontRequestLoader(Context context, android.provider.FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(com.facebook.appevents.j callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable task = () -> fetch(callback);
        if (target != null) {
            target.execute(task);
        } else {
            task.run();
        }
    }

    private void fetch(com.facebook.appevents.j callback) {
        try {
            FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
            if (result.getStatusCode() != FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            if (fonts[0].getResultCode() != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + fonts[0].getResultCode() + ")");
            }
            callback.k(new emoji.EmojiMetadataRepo());
        } catch (Throwable t) {
            callback.l(t);
        }
    }
}
