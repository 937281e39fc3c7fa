// Stand-in for Glide (com.github.bumptech.glide:glide), served only as an AAR, under the name its
// caller uses: Glide's drawable resources (the animated image's among them), merged by the
// shrinker into one class picked by kind, which has no library name. It hands out the drawable
// and, once released, stops an animated one.
package image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawableResource {
    private final Drawable drawable;
    private final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    public Drawable get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable();
    }

    public void recycle() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
