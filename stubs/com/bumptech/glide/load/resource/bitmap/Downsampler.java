// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: of its downsampler
// (Downsampler), the decode callbacks (Downsampler.DecodeCallbacks), under the member names the
// callers use.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.io.IOException;

public final class Downsampler {
    private Downsampler() {
    }

    public interface DecodeCallbacks {
        /** Called once the image's bounds are read (onObtainBounds). */
        void resetIndex();

        /** Called with the decoded bitmap (onDecodeComplete). */
        void writeBitmapResult(BitmapPool bitmapPool, Bitmap bitmap) throws IOException;
    }
}
