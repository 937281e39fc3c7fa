// Stand-in for Glide (com.github.bumptech.glide:glide), served only as an AAR: told an image's size
// before the platform decodes it, it asks for the size the load requested, keeping the aspect
// ratio; Target.SIZE_ORIGINAL (Integer.MIN_VALUE) keeps the image's own size.
package com.bumptech.glide.load.resource;

import android.graphics.ImageDecoder;
import android.util.Size;
import com.bumptech.glide.load.Options;

public final class DefaultOnHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    private final int requestedWidth;
    private final int requestedHeight;
    private final Options options;

    public DefaultOnHeaderDecodedListener(int requestedWidth, int requestedHeight, Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        Size size = info.getSize();
        if (requestedWidth == SIZE_ORIGINAL || requestedHeight == SIZE_ORIGINAL
                || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return;
        }
        float scale = Math.min((float) requestedWidth / size.getWidth(), (float) requestedHeight / size.getHeight());
        if (scale < 1f) {
            decoder.setTargetSize(Math.round(size.getWidth() * scale), Math.round(size.getHeight() * scale));
        }
    }
}
