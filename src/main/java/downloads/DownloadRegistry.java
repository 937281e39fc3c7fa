package downloads;

/**
 * The registry of downloads, kept over the download home that the download module builds. The
 * track player's preferences hold it beside the player.
 */
public final class DownloadRegistry {
    public final Object home;

    public DownloadRegistry(Object home) {
        this.home = home;
    }
}
