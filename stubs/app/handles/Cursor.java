// Stands in for Jetpack Compose foundation's text selection Handle, under the name its callers use.
package app.handles;

public enum Cursor {
    Cursor,
    SelectionStart,
    SelectionEnd
}
