package theme;

import app.theme.AppFonts;

import compat.Holder;

/** The app's font as text fields and their error lines are set in: the Lato family. */
public final class Fonts {
    public static final Holder appFont = new Holder(AppFonts.INSTANCE.getPrimary().getSecond());

    private Fonts() {
    }
}
