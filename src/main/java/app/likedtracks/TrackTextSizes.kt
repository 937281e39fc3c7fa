package app.likedtracks

import androidx.compose.ui.unit.sp

/** The text sizes of a track row: its title, its artist line and its playback time. */
object TrackTextSizes {
    val titleFontSize = 16.sp
    val subtitleFontSize = 14.sp
    val timeFontSize = 12.sp
}
