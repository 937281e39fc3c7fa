package app.text.style

/** The tagged log under the name the play-with-context use case gives it. */
typealias Logger2 = logging.Logger2
