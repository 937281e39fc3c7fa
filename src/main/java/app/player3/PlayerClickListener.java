/*
 * Click listener whose clickType picks one of two branches that read static fields and return.
 */
package app.player3;

import android.view.View;

import app.playlist4.PlaylistHeaderViewHolder;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import kotlin.reflect.KProperty;

public final class PlayerClickListener implements View.OnClickListener {
	/**
	 * 0 selects the first branch; any other value, negative included, takes the default.
	 */
	public final int clickType;

	public PlayerClickListener(int clickType) {
		this.clickType = clickType;
	}

	// Neither click type performs an action; only static fields are read.
	@Override
	public final void onClick(View view) {
		switch(this.clickType) {
		case 0: {
			KProperty[] properties = ExpandedPlayerFragment.properties;
			return;
		}
		default: {
			int defaultValue = PlaylistHeaderViewHolder.DEFAULT_VALUE;
			return;
		}
		}
	}
}
