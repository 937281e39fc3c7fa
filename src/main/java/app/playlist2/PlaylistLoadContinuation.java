/*
 * Suspend frame for FacetedPlaylistsViewModel.mapLockedStates; it stores the resumed result and
 * re-enters that method with itself.
 */
package app.playlist2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class PlaylistLoadContinuation extends ContinuationImpl {

	public Object result;
	public final FacetedPlaylistsViewModel this$0;
	public int label;
	public PlaylistLoadContinuation(FacetedPlaylistsViewModel this$0, Continuation completion) {
		super(completion);
		this.this$0 = this$0;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		// The sign bit on label marks this call as a resume rather than a fresh start.
		label |= 0x80000000;
		return this$0.mapLockedStates((List)null, this);
	}
}
