package analytics;

import android.content.Context;

/**
 * The application context that one of the app's context-bound helpers works in, with the number
 * that tells which helper it is; the application's log sink (LoginCompleteUseCase kind 5) keeps
 * the one with number 5 beside its scope.
 */
public final class ContextAction {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
