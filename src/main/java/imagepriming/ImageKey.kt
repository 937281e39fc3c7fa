package imagepriming

/** Which of an item's images a priming request is for ("default", "compact", ...). */
typealias ImageKey = app.model2.ImageKey
