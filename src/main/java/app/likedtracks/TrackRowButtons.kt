package app.likedtracks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obrezo.app.R

/** The button over a track's artwork: a lock, pause while the track plays, else play. */
@Composable
fun PlaybackStateButton(state: IconState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val icon = when (state) {
        IconState.Locked -> R.drawable.ic_track_locked
        IconState.Playing -> R.drawable.ic_control_pause
        IconState.Paused -> R.drawable.ic_control_play
    }
    Image(painterResource(icon), null, modifier.clickable(onClick = onClick))
}

/** The button at a track row's end that opens the track's actions. */
@Composable
fun TrackActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Image(painterResource(R.drawable.ic_track_actions), null, modifier.clickable(onClick = onClick))
}
