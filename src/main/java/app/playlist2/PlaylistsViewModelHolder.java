/*
 * View model that only keeps a view action handler, which is set from outside.
 */
package app.playlist2;

import androidx.lifecycle.ViewModel;

import app.ui.ext.ViewActionHandler;

public final class PlaylistsViewModelHolder extends ViewModel {

	public ViewActionHandler handler;
}
