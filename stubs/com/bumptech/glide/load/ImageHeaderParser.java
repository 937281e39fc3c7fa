// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the image header parser
// (ImageHeaderParser), which reads an image's type and EXIF orientation from its first bytes.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    int UNKNOWN_ORIENTATION = -1;

    enum ImageType {
        GIF(true),
        JPEG(false),
        RAW(false),
        PNG_A(true),
        PNG(false),
        WEBP_A(true),
        WEBP(false),
        ANIMATED_WEBP(true),
        AVIF(true),
        ANIMATED_AVIF(true),
        UNKNOWN(false);

        private final boolean hasAlpha;

        ImageType(boolean hasAlpha) {
            this.hasAlpha = hasAlpha;
        }

        public boolean hasAlpha() {
            return hasAlpha;
        }
    }

    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
