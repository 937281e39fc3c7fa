package feature.flags

/** The app's feature switches under the name the play-with-context use case gives them. */
typealias AppFeatures = features.AppFeatures
