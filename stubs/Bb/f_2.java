// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an
// AAR: the download task of one file resource (a lambda of its file downloader), under the name
// its caller uses: it fetches the url with the action and hands what came back to the completion.
package Bb;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Callable<Object> {
    public final Function1<Object, Object> completion;
    public final String url;
    public final Function1<Object, Object> action;
    public final int kind;

    // The caller hands its two blocks over as the raw function types it holds them as.
    @SuppressWarnings("unchecked")
    public f_2(Object completion, String url, Object action, int kind) {
        this.completion = (Function1<Object, Object>) completion;
        this.url = url;
        this.action = (Function1<Object, Object>) action;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Object result = action.invoke(url);
        completion.invoke(result);
        return result;
    }
}
