// Stands in for the Kotlin standard library's internal UNINITIALIZED_VALUE, under the name its
// callers use: the marker a lazy holds until its initializer has run.
package app.lazy

object UninitializedValue
