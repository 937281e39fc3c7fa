package app.home

// The main screen's steps name its view model by the part it plays in them.
typealias MainScreenController = MainViewModel
