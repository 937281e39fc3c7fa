package app.cast;

import androidx.mediarouter.app.MediaRouteDialogFactory;

/**
 * The dialogs that the toolbar's cast button opens: the media router's own route chooser and
 * controller, which no screen of the app restyles.
 */
public final class CastDialogFactory extends MediaRouteDialogFactory {
}
