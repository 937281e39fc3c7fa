/*
 * Saves the state of a suspended ChannelRepository.getChannelFilter call in public fields: the
 * filter key, a Mutex, a repository, the latest result and a label.
 */
package app.channel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FindChannelsByFilterContinuation extends ContinuationImpl {

  public String channelFilterKey;

  public Mutex mutex;

  public ChannelRepository repo;

  public Object result;

  public int label;

  public final ChannelRepository repository;

  public FindChannelsByFilterContinuation(final ChannelRepository channelRepository, Continuation completion) {
    super(completion);
    this.repository = channelRepository;
  }

  /**
   * Stores the result, sets label's top bit, then re-enters getChannelFilter with null and this
   * continuation, returning that call's value.
   */
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return repository.getChannelFilter((String) null, this);
  }
}
