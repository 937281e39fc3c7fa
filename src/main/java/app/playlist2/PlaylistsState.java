/*
 * Base for playlist states, holding a list that getItems returns unless a subclass overrides it.
 */
package app.playlist2;

import java.util.List;

public abstract class PlaylistsState {

	public final List items;
	public PlaylistsState(List items) {
		super();
		this.items = items;
	}
	public List getItems() {
		return this.items;
	}
}
