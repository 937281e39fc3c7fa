package viewmodel

// The likes screen's jobs name their view model TrackUpVotesViewModel: it is LikesViewModel, which
// the screen creates and hands them.
typealias TrackUpVotesViewModel = LikesViewModel
