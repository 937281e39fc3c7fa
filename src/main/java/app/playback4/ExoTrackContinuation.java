/*
 * Keeps the state of a suspended ShouldReduceQualityUseCase.invoke call, including a saved
 * RadioType, and re-enters invoke with this frame when resumed.
 */
package app.playback4;

import app.quality.RadioType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExoTrackContinuation extends ContinuationImpl {
    /**
     * Holds the radio type across the suspension, despite its name.
     */
    public RadioType trackOwner;
    public Object result;
    public int label;
    public final ShouldReduceQualityUseCase trackOwner2;

    public ExoTrackContinuation(ShouldReduceQualityUseCase shouldReduceQualityUseCase, Continuation continuation) {
        super(continuation);
        this.trackOwner2 = shouldReduceQualityUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // invoke takes only the frame, so the saved label and result decide where it continues.
        return this.trackOwner2.invoke(this);
    }
}
