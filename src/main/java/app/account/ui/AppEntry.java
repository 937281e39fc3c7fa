package app.account.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One of the sister apps the account screen offers: its package name and the views of its row,
 * the header and info icon that fold its description body open or shut and the button that opens
 * or gets the app.
 */
public final class AppEntry {
    public final String packageName;
    public final LinearLayout header;
    public final ImageView info;
    public final Button getButton;
    public final LinearLayout body;

    public AppEntry(String packageName, LinearLayout header, ImageView info, Button getButton, LinearLayout body) {
        this.packageName = packageName;
        this.header = header;
        this.info = info;
        this.getButton = getButton;
        this.body = body;
    }
}
