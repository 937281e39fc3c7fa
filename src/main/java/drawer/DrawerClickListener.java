package drawer;

import android.view.View;

import app.browse.MixedListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * A click on a drawer row; target picks the row: 0 channels, 1 likes, 2 premium, 3 settings. The
 * adapter's click callback gets the row's item.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final MixedListAdapter adapter;
    public final int target;

    public DrawerClickListener(MixedListAdapter adapter, int target) {
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DrawerItem item;
        switch (this.target) {
            case 0:
                item = DrawerItem.CHANNELS;
                break;
            case 1:
                item = DrawerItem.LIKES;
                break;
            case 2:
                item = DrawerItem.PREMIUM;
                break;
            default:
                item = DrawerItem.SETTINGS;
                break;
        }
        // The adapter may be bound before the activity sets its callback; such a click is dropped.
        Function1 callback = this.adapter.clickCallback;
        if (callback != null) {
            callback.invoke(item);
        }
    }
}
