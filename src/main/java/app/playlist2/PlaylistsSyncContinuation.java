/*
 * Suspend frame for FacetedPlaylistsViewModel.loadTodayFreePlaylists; it saves the resumed value
 * and re-enters that method with itself.
 */
package app.playlist2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PlaylistsSyncContinuation extends ContinuationImpl {

	public Object result;
	public final FacetedPlaylistsViewModel this$0;
	public int label;
	/**
	 * L$0 holds the view model across a suspension.
	 */
	public FacetedPlaylistsViewModel L$0;
	public PlaylistsSyncContinuation(FacetedPlaylistsViewModel this$0, Continuation completion) {
		super(completion);
		this.this$0 = this$0;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		// The sign bit marks the call as a resume.
		label |= 0x80000000;
		return this$0.loadTodayFreePlaylists((Continuation)this);
	}
}
