/*
 * Suspended state for FollowRepository.removeFollowing. The repository, playlist, items and id
 * fields carry values across suspension points, while result and label record what to resume with
 * and where.
 */
package app.pagecache;

import java.util.List;

import catalog.Playlist;

public final class ItemSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FollowRepository repository;
    public Playlist playlist;
    public List items;
    public long id;
    public Object result;
    public int label;
    public final FollowRepository owner;

    public ItemSaveContinuation(FollowRepository followRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = followRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the coroutine convention, the sign bit marks a resumed call so removeFollowing
        // continues from this continuation's saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeFollowing(0L, null, this);
    }
}
