/*
 * Handles a response for one pending key. If the channel has a handler, the watch target's ready
 * flag is set to true only for code 200 and to false for any other code. The value is then removed
 * from the sender index under that key, and the key is dropped from the pending keys.
 */
package app.core2;

import app.data.network.GenericHolder;

public final class ResponseTask extends ErrorEvent {

  public final ChannelViewModel owner;
  public final int responseCode;
  public final String key;
  public final String value;

  public ResponseTask(ChannelViewModel channelVM, int responseCode, String key, String value) {
    this.owner = channelVM;
    this.responseCode = responseCode;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() {
    ChannelViewModel channelVM = this.owner;
    // With no handler, the ready flag keeps its value, but the cleanup below still runs.
    if (channelVM.handler != null) {
      if (responseCode == 200) {
        FileWatchTarget.setReady(true);
      } else {
        FileWatchTarget.setReady(false);
      }
    }
    GenericHolder agentHolder = channelVM.senderIndex;
    String requestKey = key;
    agentHolder.removeFromKey(requestKey, value);
    channelVM.pendingKeys.remove(requestKey);
  }
}
