// Stands in for Jetpack Compose UI's Stroke draw style, under the name its callers use: the width,
// miter limit, cap and join of an outline.
package app.drawscope;

public final class Stroke extends DrawStyle {
    // Stroke.DefaultMiter
    private static final float DEFAULT_MITER = 4.0F;

    public final int cap;
    public final int join;
    public final float width;
    public final float miter;

    // A zero miter is one the caller left to its default.
    public Stroke(int cap, int join, float width, float miter, int defaults) {
        this.cap = cap;
        this.join = join;
        this.width = width;
        this.miter = miter == 0.0F ? DEFAULT_MITER : miter;
    }
}
