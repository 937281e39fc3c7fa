package app.account.ui;

import android.view.View;

import w2.o0_2;

/**
 * Holds one inflated listitem_setting row; the adapter looks up its child views on every bind.
 */
public final class SettingViewHolder extends o0_2 {
    public SettingViewHolder(View view) {
        super(view);
    }
}
