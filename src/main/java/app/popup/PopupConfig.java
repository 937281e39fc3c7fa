package app.popup;

import dialogs.DialogSize;

/** A tip's size as the channel list gives it: the same measures as an info dialog's. */
public class PopupConfig extends DialogSize {
    public PopupConfig(Integer widthRes, Integer edgeMarginRes, Integer targetMarginRes, Integer height, int defaults) {
        super(widthRes, edgeMarginRes, targetMarginRes, height, defaults);
    }
}
