// Stand-in for the Facebook SDK's Graph request callbacks that the shrinker merged into one class,
// under the name its caller uses: kind 1 is the view indexer's, which logs that the app index went.
package callbacks;

import android.util.Log;

import com.facebook.GraphRequest;

public final class IndexingCallback implements GraphRequest.Callback {
    private final int kind;

    public IndexingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(Object response) {
        if (kind == 1) {
            Log.d("ViewIndexer", "App index sent to FB!");
            return;
        }
        throw new IllegalStateException("IndexingCallback of kind " + kind + " handles no response");
    }
}
