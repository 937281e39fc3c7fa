/*
 * Holds one inflated setting row; its children are looked up at bind time.
 */
package app.account.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public SettingViewHolder(View view) {
        super(view);
    }
}
