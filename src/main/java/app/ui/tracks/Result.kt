package app.ui.tracks

/** The outcome of a sign-up: the member's session, or the error the server gave. */
abstract class Result
