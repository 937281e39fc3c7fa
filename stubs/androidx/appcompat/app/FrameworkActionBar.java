// Stand-in for AppCompat's ToolbarActionBar: the support action bar over the framework's own,
// which the activity builds from the toolbar handed to setSupportActionBar.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Every call here goes straight to the wrapped framework action bar, while AppCompat's
 * ToolbarActionBar works on the Toolbar itself through its decor wrapper.
 */
final class FrameworkActionBar extends ActionBar {
    private final android.app.ActionBar bar;

    FrameworkActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void setCustomView(View view) {
        bar.setCustomView(view);
    }

    @Override
    public void setCustomView(int resId) {
        bar.setCustomView(resId);
    }

    @Override
    public View getCustomView() {
        return bar.getCustomView();
    }

    @Override
    public void setIcon(int resId) {
        bar.setIcon(resId);
    }

    @Override
    public void setIcon(Drawable icon) {
        bar.setIcon(icon);
    }

    @Override
    public void setLogo(int resId) {
        bar.setLogo(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    @Override
    public CharSequence getTitle() {
        return bar.getTitle();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        bar.setSubtitle(resId);
    }

    @Override
    public CharSequence getSubtitle() {
        return bar.getSubtitle();
    }

    @Override
    public void setDisplayOptions(int options) {
        bar.setDisplayOptions(options);
    }

    @Override
    public void setDisplayOptions(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }

    @Override
    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    @Override
    public void setDisplayUseLogoEnabled(boolean useLogo) {
        bar.setDisplayUseLogoEnabled(useLogo);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean showCustom) {
        bar.setDisplayShowCustomEnabled(showCustom);
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        bar.setBackgroundDrawable(d);
    }

    @Override
    public int getHeight() {
        return bar.getHeight();
    }

    @Override
    public void show() {
        bar.show();
    }

    @Override
    public void hide() {
        bar.hide();
    }

    @Override
    public boolean isShowing() {
        return bar.isShowing();
    }

    @Override
    public Context getThemedContext() {
        return bar.getThemedContext();
    }

    /**
     * AppCompat's ToolbarActionBar ignores this call, because a toolbar's navigation button is
     * enabled whenever it is present; this stub passes the flag on to the framework bar.
     */
    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    @Override
    public void setHomeActionContentDescription(CharSequence description) {
        bar.setHomeActionContentDescription(description);
    }

    @Override
    public void setHomeActionContentDescription(int resId) {
        bar.setHomeActionContentDescription(resId);
    }

    @Override
    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    @Override
    public float getElevation() {
        return bar.getElevation();
    }

    // The framework's toolbar action bar collapses the toolbar's expanded action view, if it has one.
    @Override
    public boolean collapseActionView() {
        return bar.collapseActionView();
    }
}
