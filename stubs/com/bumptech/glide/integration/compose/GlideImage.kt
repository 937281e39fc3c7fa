// Stands in for Glide's Compose integration (an AAR), GlideImage (facade GlideImageKt): an image
// drawn from a Glide request for its model, through a GlidePainter.
@file:JvmName("GlideImageKt")
package com.bumptech.glide.integration.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide

/**
 * The lowered GlideImage: model, description, modifier, alignment, scale, alpha, colour filter
 * and the loading placeholder, then the composer, its changed bits and the defaults mask, bit i
 * standing for parameter i. One request is made per model and kept while the model stays.
 */
fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    loading: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    withComposer(composer) {
        val context = composer.consume(LocalContext)
        val painter = remember(model) { GlidePainter(Glide.with(context).load(model)) }
        Image(
            painter,
            contentDescription,
            if (unset(2) || modifier == null) Modifier else modifier,
            if (unset(3) || alignment == null) Alignment.Center else alignment,
            if (unset(4) || contentScale == null) ContentScale.Fit else contentScale,
            if (unset(5)) 1f else alpha,
            if (unset(6)) null else colorFilter,
        )
    }
}
