package app.viewholder;

import android.view.View;

/**
 * Exposes the root view a holder or container owns.
 */
public interface HasView extends androidx.viewbinding.ViewBinding {

    View getView();

    /**
     * A binding's root is the view it owns, so every holder can also serve as a view binding.
     */
    @Override
    default View getRoot() {
        return getView();
    }
}
