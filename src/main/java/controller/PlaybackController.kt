package controller

/**
 * The widget's playback buttons under the name their commands (playback.PlayTuneInOrDefault and
 * the others) give them: the controls the widget controller holds.
 */
typealias PlaybackController = controls.PlaybackControls
