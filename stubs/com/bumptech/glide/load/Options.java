// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the options of one load
// (Options), handed to each decoder and transcoder of it.
package com.bumptech.glide.load;

public final class Options {
}
