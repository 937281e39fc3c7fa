/*
 * Eight flags that fix how the main screen shows itself for the current screen. equals compares
 * all eight flags, and hashCode folds the same eight flags in the same order, so equal configs
 * always hash alike.
 */
package app.home;

/**
 * How the main screen dresses itself for the screen shown: toolbar, up button, player, search,
 * registration prompt, the two menus and whether it may turn to landscape.
 */
public final class NavigatorConfig {
    public final boolean showToolbar;
    public final boolean hasUpButton;
    public final boolean showPlayer;
    public final boolean showSearch;
    public final boolean showRegistrationPrompt;
    public final boolean hasSlideMenu;
    public final boolean hasAnchorMenu;
    public final boolean landscape;

    public NavigatorConfig(boolean showToolbar, boolean hasUpButton, boolean showPlayer, boolean showSearch, boolean showRegistrationPrompt, boolean hasSlideMenu, boolean hasAnchorMenu, boolean landscape) {
        this.showToolbar = showToolbar;
        this.hasUpButton = hasUpButton;
        this.showPlayer = showPlayer;
        this.showSearch = showSearch;
        this.showRegistrationPrompt = showRegistrationPrompt;
        this.hasSlideMenu = hasSlideMenu;
        this.hasAnchorMenu = hasAnchorMenu;
        this.landscape = landscape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatorConfig)) {
            return false;
        }
        NavigatorConfig that = (NavigatorConfig) other;
        // Two configs are equal only when each of the eight flags matches; the field order has no
        // effect on the result.
        return this.showToolbar == that.showToolbar && this.hasUpButton == that.hasUpButton && this.showPlayer == that.showPlayer
                && this.showSearch == that.showSearch && this.showRegistrationPrompt == that.showRegistrationPrompt
                && this.hasSlideMenu == that.hasSlideMenu && this.hasAnchorMenu == that.hasAnchorMenu && this.landscape == that.landscape;
    }

    @Override
    public final int hashCode() {
        // The order of the flags here must follow the constructor order so that the hash stays
        // stable.
        boolean[] flags = {showToolbar, hasUpButton, showPlayer, showSearch, showRegistrationPrompt, hasSlideMenu, hasAnchorMenu, landscape};
        int result = 0;
        for (boolean flag : flags) {
            // Each flag adds 1231 for true or 1237 for false after the hash is multiplied by 31.
            // For example, true then false gives (0·31+1231)·31+1237 = 39398. With eight flags,
            // the int arithmetic overflows and wraps.
            result = result * 31 + (flag ? 1231 : 1237);
        }
        return result;
    }

    @Override
    public final String toString() {
        // Lists every flag by name, in constructor order.
        return "NavigatorConfig(showToolbar=" + showToolbar + ", hasUpButton=" + hasUpButton + ", showPlayer=" + showPlayer
                + ", showSearch=" + showSearch + ", showRegistrationPrompt=" + showRegistrationPrompt + ", hasSlideMenu=" + hasSlideMenu
                + ", hasAnchorMenu=" + hasAnchorMenu + ", landscape=" + landscape + ")";
    }
}
