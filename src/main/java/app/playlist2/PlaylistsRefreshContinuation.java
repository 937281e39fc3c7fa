/*
 * Suspend frame for FacetedPlaylistsViewModel.reloadPlaylists, holding the resumed value, the
 * state label and one saved view model reference.
 */
package app.playlist2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PlaylistsRefreshContinuation extends ContinuationImpl {

	public Object result;
	public final FacetedPlaylistsViewModel this$0;
	public int label;
	/**
	 * L$0 keeps the view model across a suspension point.
	 */
	public FacetedPlaylistsViewModel L$0;
	public PlaylistsRefreshContinuation(FacetedPlaylistsViewModel this$0, Continuation completion) {
		super(completion);
		this.this$0 = this$0;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		// The sign bit tells the method that this call is a resume.
		label |= 0x80000000;
		// Resumes the view model's reloadPlaylists with this frame.
		return this$0.reloadPlaylists((Continuation)this);
	}
}
