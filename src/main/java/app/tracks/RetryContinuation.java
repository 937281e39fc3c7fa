/*
 * Resumes TrackVoteRepository.loadVotes, storing the suspended call's value and re-entering
 * loadVotes with zeros and itself.
 */
package app.tracks;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final TrackVoteRepository owner;

  public int label;
  public Object result;

  public RetryContinuation(TrackVoteRepository owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit of label changes; its lower bits and result stay on this object for the
    // re-entry.
    this.label |= 0x80000000;
    return owner.loadVotes(0L, 0, 0, this);
  }
}
