/*
 * Stores the resumed value and re-enters FollowedPlaylistsViewModel.buildPlaylistItems with itself
 * as the frame, passing null as the first argument.
 */
package app.playlist2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

/**
 * Holds suspend state and the two list locals while buildPlaylistItems runs.
 */
public final class PlaylistPagingContinuation extends ContinuationImpl {

	public Object result;
	public final FollowedPlaylistsViewModel this$0;
	public int label;
	public ArrayList L$0;
	public ArrayList L$1;
	public PlaylistPagingContinuation(FollowedPlaylistsViewModel this$0, Continuation completion) {
		super(completion);
		this.this$0 = this$0;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		// The sign bit on label marks the call as a resume rather than a new one.
		label |= 0x80000000;
		return this$0.buildPlaylistItems(null, this);
	}
}
