// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the downsampler's decode callbacks
// (Downsampler.DecodeCallbacks), under the names the callers use.
package decoder;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.io.IOException;

public interface DecodeCallbacks {
    /** Called once the image's bounds are read (onObtainBounds). */
    void resetIndex();

    /** Called with the decoded bitmap (onDecodeComplete). */
    void writeBitmapResult(BitmapPool bitmapPool, Bitmap bitmap) throws IOException;
}
