// Stands in for Jetpack Compose UI's MeasurePolicy. Nothing is measured here: a policy is the
// value a layout node keeps, and each layout's own policy class says how it would measure.
package androidx.compose.ui.layout

interface MeasurePolicy
