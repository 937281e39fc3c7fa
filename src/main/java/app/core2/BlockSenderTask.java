/*
 * Saves a byte payload as a new block and records its id in the channel's sender index, under a
 * key built from the channel prefix, the block name, an underscore and the fixed version. The
 * block is written to its store before the index is touched. All index edits happen while
 * synchronized on the index holder, so tasks that lock the same holder cannot interleave their
 * list edits.
 */
package app.core2;

import app.common.AppContext;
import app.data.network.GenericHolder;
import app.util.TextUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public final class BlockSenderTask extends ErrorEvent {

  public final ChannelViewModel owner;
  public final byte[] data;
  public final String name;
  public final String version;

  public BlockSenderTask(ChannelViewModel channelViewModel, byte[] data, String name) {
    this.owner = channelViewModel;
    this.data = data;
    this.name = name;
    this.version = "337";
  }

  @Override
  public final void run() {
    ChannelViewModel channelViewModel = this.owner;
    byte[] blockData = this.data;
    String blockName = this.name;
    String blockVersion = this.version;
    String indexKey = TextUtils.joinParts(new StringBuilder(),
        channelViewModel.prefix, blockName, "_", blockVersion);
    PayloadBlock payloadBlock = new PayloadBlock(blockData);
    String blockId = payloadBlock.uuid;
    PayloadBlock.createBlockStore(blockId).save(payloadBlock);
    String.valueOf(AppContext.appContext.getFileStreamPath(".yflurrydatasenderblock." + blockId));
    GenericHolder<String> agentHolder = channelViewModel.senderIndex;
    synchronized (agentHolder) {
      "addBlockInfo".concat(String.valueOf(indexKey));
      boolean isNewKey = false;
      String newBlockId = payloadBlock.uuid;
      // The index map keeps one ordered id list per key. A missing key starts a new list and marks
      // the key as new.
      List<String> blockIds = (List) ((LinkedHashMap) agentHolder.secondary).get(indexKey);
      if (blockIds == null) {
        blockIds = new LinkedList();
        isNewKey = true;
      }
      blockIds.add(newBlockId);
      // Keep at most 50 blocks per key; the oldest one is deleted.
      if (blockIds.size() > 50) {
        // New ids are appended at the end, so index 0 always holds the oldest id.
        String oldestId = (String) blockIds.get(0);
        File oldestFile = (File) PayloadBlock.createBlockStore(oldestId).file;
        if (oldestFile != null) {
          oldestFile.delete();
        }
        // The id is removed from the list only after its block file is deleted. With one add per
        // run, the 51st id pushes the list back down to 50.
        blockIds.remove(0);
      }
      ((LinkedHashMap) agentHolder.secondary).put(indexKey, blockIds);
      // This key's list is persisted on every call. The whole index is rewritten only when a new
      // key appeared.
      agentHolder.writeStringList(indexKey, blockIds, ".YFlurrySenderIndex.info.");
      if (isNewKey) {
        agentHolder.rewriteIndex();
      }
    }
  }
}
