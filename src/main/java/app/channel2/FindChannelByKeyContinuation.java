/*
 * Saves the state of a suspended ChannelRepository.getChannelByKey call in public fields: the key,
 * a Mutex, a repository, the latest result and a label.
 */
package app.channel2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FindChannelByKeyContinuation extends ContinuationImpl {

  public String key;

  public Mutex mutex;

  public ChannelRepository repo;

  public Object result;

  public int label;

  public final ChannelRepository repository;

  public FindChannelByKeyContinuation(final ChannelRepository channelRepository, Continuation completion) {
    super(completion);
    this.repository = channelRepository;
  }

  /**
   * Stores the result, sets label's top bit, then re-enters getChannelByKey with null and this
   * continuation, returning that call's value.
   */
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return repository.getChannelByKey((String) null, this);
  }
}
