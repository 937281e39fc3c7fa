// Stands in for Jetpack Compose UI's Fill draw style, under the name its callers use.
package app.drawscope;

public final class DrawStyleFill extends DrawStyle {
    public static final DrawStyleFill INSTANCE = new DrawStyleFill();

    private DrawStyleFill() {
    }
}
