package app.viewholder;

import android.view.View;

/**
 * Exposes the root view a holder or container owns.
 */
public interface HasView {

    View getView();
}
