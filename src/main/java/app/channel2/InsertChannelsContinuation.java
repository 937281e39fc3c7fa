/*
 * Saves the state of a suspended ChannelRepository.saveFilterKeys call in public fields: a Mutex,
 * a list of filter keys, a repository, the latest result and a label.
 */
package app.channel2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class InsertChannelsContinuation extends ContinuationImpl {

  public Mutex mutex;

  public List filterKeys;

  public ChannelRepository repo;

  public Object result;

  public int label;

  public final ChannelRepository repository;

  public InsertChannelsContinuation(final ChannelRepository channelRepository, Continuation completion) {
    super(completion);
    this.repository = channelRepository;
  }

  /**
   * Stores the result, sets label's top bit, then re-enters saveFilterKeys with null and this
   * continuation, returning that call's value.
   */
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return repository.saveFilterKeys((List) null, this);
  }
}
