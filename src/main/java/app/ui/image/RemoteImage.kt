package app.ui.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.compose.GlidePainter

/** An image loaded from url by Glide, drawn at alpha; the request is kept while url stays. */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier = Modifier, alpha: Float = 1f) {
    val context = LocalContext.current
    val painter = remember(url) { GlidePainter(Glide.with(context).load(url)) }
    Image(painter, contentDescription, modifier, alpha = alpha)
}
