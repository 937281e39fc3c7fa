/*
 * Suspend frame for FacetedPlaylistsViewModel.buildSelectedItemsList; it saves the resumed value
 * and calls that method again with itself.
 */
package app.playlist2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class PlaylistsPageContinuation extends ContinuationImpl {

	public Object result;
	public final FacetedPlaylistsViewModel this$0;
	public int label;
	/**
	 * L$0 to L$2 keep the view model and two lists alive across a suspension.
	 */
	public FacetedPlaylistsViewModel L$0;
	public ArrayList L$1;
	public ArrayList L$2;
	public PlaylistsPageContinuation(FacetedPlaylistsViewModel this$0, Continuation completion) {
		super(completion);
		this.this$0 = this$0;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= 0x80000000;
		return this$0.buildSelectedItemsList((Continuation)this);
	}
}
