// Stand-in for an SDK's holder of the player's build configuration, under the name its one caller
// (app.data.network.GenericHolder's default provider) uses: the player info streams it was given.
package V5;

import app.player.monitor.PlayerInfoStreams;

public final class BuildConfigHolder {
    public final PlayerInfoStreams configValue;

    public BuildConfigHolder(PlayerInfoStreams configValue) {
        this.configValue = configValue;
    }
}
