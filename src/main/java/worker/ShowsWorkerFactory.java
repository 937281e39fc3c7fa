package worker;

import android.content.Context;

/**
 * Makes the workers that remind the member of the shows they follow; they run on the
 * application's context.
 */
public final class ShowsWorkerFactory {
    public final Context context;

    public ShowsWorkerFactory(Context context) {
        this.context = context;
    }
}
