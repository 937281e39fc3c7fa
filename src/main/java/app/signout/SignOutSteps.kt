package app.signout

import app.playback4.PlaybackController
import app.playback4.StopPlaybackCoroutine

// SignOutController names its argument, which a Java method cannot take; the step is declared
// here, under the name it calls.

/** Stops local and cast playback and clears the published track; releases the player too when asked. */
suspend fun PlaybackController.endPlaybackAndReset(stopPlayback: Boolean) {
    StopPlaybackCoroutine(this, stopPlayback).run()
}
