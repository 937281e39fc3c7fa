package logging

/** The tagged log under the name some callers give it. */
typealias Logger = Logger2
