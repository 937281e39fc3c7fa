// Stands in for Glide's Compose integration (an AAR), GlidePainter: the painter GlideImage draws
// with, which paints through a delegate made from the request's current drawable.
package com.bumptech.glide.integration.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.RequestBuilder

class GlidePainter(val requestBuilder: RequestBuilder<Drawable>) : Painter() {
    // The drawable now shown, read by the image's semantics.
    val currentDrawable: MutableState<Drawable?> = mutableStateOf(null)

    var delegate: Painter? by mutableStateOf(null)
}
