package ads;

/**
 * The loader of the ads that the audio ads manager plays, as the manager is given it.
 */
public interface AdsStateStore {
}
