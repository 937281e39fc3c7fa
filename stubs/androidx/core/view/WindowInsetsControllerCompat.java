// Stand-in for androidx.core.view.WindowInsetsControllerCompat (AndroidX core, served only as an
// AAR): the system bars' controller of a window, one implementation for each range of API levels.
package androidx.core.view;

import android.view.Window;

public final class WindowInsetsControllerCompat {
    private WindowInsetsControllerCompat() {
    }

    /**
     * Each implementation here only keeps its window and keyboard controller, unlike AndroidX,
     * whose implementations set the window's system bar appearance and visibility.
     */
    public static class Impl20 {
        public final Window window;
        public final SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat;

        public Impl20(Window window, SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat) {
            this.window = window;
            this.softwareKeyboardControllerCompat = softwareKeyboardControllerCompat;
        }
    }

    public static class Impl23 extends Impl20 {
        public Impl23(Window window, SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat) {
            super(window, softwareKeyboardControllerCompat);
        }
    }

    public static class Impl26 extends Impl23 {
        public Impl26(Window window, SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat) {
            super(window, softwareKeyboardControllerCompat);
        }
    }

    public static class Impl30 {
        public final Window window;
        public final SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat;

        public Impl30(Window window, SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat) {
            this.window = window;
            this.softwareKeyboardControllerCompat = softwareKeyboardControllerCompat;
        }
    }
}
