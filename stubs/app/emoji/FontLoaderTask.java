// Stand-in for AndroidX emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (an AAR only),
// under the name its caller uses: the default font load, run on a background thread with the
// application's context.
package app.emoji;

import android.content.Context;

public final class FontLoaderTask {
    public final Context context;

    public FontLoaderTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
