// Stand-in for androidx.mediarouter.app.MediaRouteDialogFactory (AndroidX ships it only as an AAR
// from Google's repository): what a MediaRouteButton asks for its route dialogs.
package androidx.mediarouter.app;

public class MediaRouteDialogFactory {
    private static final MediaRouteDialogFactory sDefault = new MediaRouteDialogFactory();

    public MediaRouteDialogFactory() {
    }

    public static MediaRouteDialogFactory getDefault() {
        return sDefault;
    }
}
