// Stands in for Jetpack Compose UI's DrawStyle, under the name its callers use: a fill
// (DrawStyleFill) or a stroke (Stroke).
package app.drawscope;

public abstract class DrawStyle {
}
