package app.playback.controls

// The notification names a button with its playback action (a PlaybackStateCompat.ACTION_* bit,
// or the app's own bit for the service's button) as an action entry: that pair is the mapping.
typealias ActionEntry = ActionMapping
