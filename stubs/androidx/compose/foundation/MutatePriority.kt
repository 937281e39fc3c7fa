// Stands in for Jetpack Compose foundation's MutatePriority: which of two competing scrolls or
// drags wins.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
