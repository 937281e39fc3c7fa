package app.popup;

import dialogs.DialogSize;

/** A tip's size as the channel list gives it: the measures of an info dialog, which it shows with. */
public class PopupConfig {
    public final DialogSize size;

    public PopupConfig(Integer arrowRes, Integer edgeMarginRes, Integer targetMarginRes, Integer height, int defaults) {
        this.size = new DialogSize(arrowRes, edgeMarginRes, targetMarginRes, height, defaults);
    }
}
