/*
 * Saves the state of a suspended ChannelRepository.getChannelsByIds call in public fields: a
 * Mutex, a list of ids, a repository, the latest result and a label.
 */
package app.channel2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class InsertFiltersContinuation extends ContinuationImpl {

  public Mutex mutex;

  public List ids;

  public ChannelRepository repo;

  public Object result;

  public int label;

  public final ChannelRepository repository;

  public InsertFiltersContinuation(final ChannelRepository channelRepository, Continuation completion) {
    super(completion);
    this.repository = channelRepository;
  }

  /**
   * Stores the result, sets label's top bit, then re-enters getChannelsByIds with null and this
   * continuation, returning that call's value.
   */
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return repository.getChannelsByIds((List) null, this);
  }
}
