// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: a transcoder
// (ResourceTranscoder) that turns one loaded resource into another kind.
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder {
    Resource transcode(Resource toTranscode, Options options);
}
