package app.playlist.state;

/**
 * Suspension frame for loadCurator; it stores only the pending result and the resume label.
 */
public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PlaylistRepository repository;
    public int label;

    public RetryContinuation(PlaylistRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed; the null argument is passed because state is read back from
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return LoadCuratorCoroutineKt.loadCurator(this.repository, null, this);
    }
}
