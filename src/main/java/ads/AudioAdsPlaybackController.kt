package ads

/** Plays the audio ads between tracks; the playback use cases hold it beside the track player. */
interface AudioAdsPlaybackController
