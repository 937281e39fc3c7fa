package app.home

// The main screen's steps name its view model by the part it plays in them.
typealias MainScreenController = MainViewModel

// The start's session step names the view model by the part it plays there.
typealias SessionStartupController = MainViewModel

// The start names the short messages the main screen shows by what they tell of its content.
typealias ContentState = MessageType
