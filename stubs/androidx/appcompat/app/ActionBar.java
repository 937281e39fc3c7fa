// Stand-in for androidx.appcompat.app.ActionBar (AndroidX ships it only from Google's repository).
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ActionBar {
    public static final int DISPLAY_HOME_AS_UP = 0x4;

    public abstract void setCustomView(View view);

    public abstract void setCustomView(int resId);

    public abstract View getCustomView();

    public abstract void setIcon(int resId);

    public abstract void setIcon(Drawable icon);

    public abstract void setLogo(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setDisplayOptions(int options);

    public abstract void setDisplayOptions(int options, int mask);

    public abstract int getDisplayOptions();

    public abstract void setDisplayUseLogoEnabled(boolean useLogo);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void setDisplayShowCustomEnabled(boolean showCustom);

    public abstract void setBackgroundDrawable(Drawable d);

    public abstract int getHeight();

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract Context getThemedContext();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setHomeAsUpIndicator(Drawable indicator);

    public abstract void setHomeAsUpIndicator(int resId);

    public abstract void setHomeActionContentDescription(CharSequence description);

    public abstract void setHomeActionContentDescription(int resId);

    /**
     * Abstract here, unlike AndroidX's ActionBar. There setElevation throws
     * UnsupportedOperationException for any non-zero value and getElevation returns 0, so a
     * subclass of this class must supply both.
     */
    public abstract void setElevation(float elevation);

    public abstract float getElevation();

    public boolean collapseActionView() {
        return false;
    }
}
