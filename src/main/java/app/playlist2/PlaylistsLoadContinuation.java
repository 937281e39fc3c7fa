/*
 * Suspend frame for BasePlaylistViewModel.refreshPremiumState; it stores the resumed value and
 * re-enters that method with itself.
 */
package app.playlist2;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PlaylistsLoadContinuation extends ContinuationImpl {

	public Object previousResult;
	public Object result;
	public final BasePlaylistViewModel this$0;
	/**
	 * state and previousResult keep a LiveData and an earlier value alive across the suspension.
	 */
	public MutableLiveData state;
	public int label;
	public PlaylistsLoadContinuation(BasePlaylistViewModel this$0, Continuation completion) {
		super(completion);
		this.this$0 = this$0;
	}
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		label |= 0x80000000;
		return this$0.refreshPremiumState((Continuation)this);
	}
}
