// Stand-in for the library set up at the application's start as install.Installer.install(context),
// before Joda-Time's own setup. No file shows which library it is or what it sets up; the
// stand-in keeps the application context it was installed with, as such setups do.
package install;

import android.content.Context;

public final class Installer {
    public static volatile Context context;

    private Installer() {
    }

    public static void install(Context context) {
        Installer.context = context.getApplicationContext();
    }
}
