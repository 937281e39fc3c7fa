// Stand-in for AndroidX's DrawableContainerCompat (androidx.appcompat.graphics.drawable, served
// only as an AAR), under the name its caller uses: shows one of its drawables, fading the newly
// selected one in and the one before it out.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected drawable, fading it in over fadeInDuration and the previous one out over
 * fadeOutDuration; selectDrawable starts the fade, and animate steps it, posting the next step
 * about every sixtieth of a second until both fades end.
 */
public class FadeDrawable extends Drawable {
    private final List<Drawable> children = new ArrayList<>();
    private final Runnable animationStep = () -> {
        animate(true);
        invalidateSelf();
    };
    public int fadeInDuration;
    public int fadeOutDuration;
    private Drawable current;
    private Drawable last;
    private long enterAnimationEnd;
    private long exitAnimationEnd;
    private int alpha = 255;

    public int addChild(Drawable drawable) {
        children.add(drawable);
        return children.size() - 1;
    }

    public boolean selectDrawable(int index) {
        Drawable next = index >= 0 && index < children.size() ? children.get(index) : null;
        if (next == current) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (fadeOutDuration > 0) {
            last = current;
            exitAnimationEnd = now + fadeOutDuration;
        } else {
            last = null;
            exitAnimationEnd = 0;
        }
        current = next;
        if (current != null) {
            current.setBounds(getBounds());
            enterAnimationEnd = fadeInDuration > 0 ? now + fadeInDuration : 0;
            current.setAlpha(fadeInDuration > 0 ? 0 : alpha);
        }
        if (enterAnimationEnd != 0 || exitAnimationEnd != 0) {
            animate(true);
        }
        invalidateSelf();
        return true;
    }

    /** One fade step; with schedule set, the next step is posted while a fade is still running. */
    public void animate(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        boolean animating = false;
        if (current != null && enterAnimationEnd != 0) {
            if (enterAnimationEnd <= now) {
                current.setAlpha(alpha);
                enterAnimationEnd = 0;
            } else {
                int left = (int) (enterAnimationEnd - now) * 255 / fadeInDuration;
                current.setAlpha((255 - left) * alpha / 255);
                animating = true;
            }
        } else {
            enterAnimationEnd = 0;
        }
        if (last != null && exitAnimationEnd != 0) {
            if (exitAnimationEnd <= now) {
                last.setVisible(false, false);
                last = null;
                exitAnimationEnd = 0;
            } else {
                int left = (int) (exitAnimationEnd - now) * 255 / fadeOutDuration;
                last.setAlpha(left * alpha / 255);
                animating = true;
            }
        } else {
            exitAnimationEnd = 0;
        }
        if (schedule && animating) {
            scheduleSelf(animationStep, now + 1000 / 60);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
        if (last != null) {
            last.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (current != null && enterAnimationEnd == 0) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter reaches only the current drawable and is not kept, so one selected later
        // draws unfiltered, whereas AndroidX's container stores it and applies it on selection.
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return current == null ? PixelFormat.TRANSPARENT : current.getOpacity();
    }
}
