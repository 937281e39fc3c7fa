package app.belletix;

/**
 * Why the show details screen could not show what it was opened for. The screen picks its toast
 * by ordinal: a missing show names its slug, a missing episode names both slugs, and the two load
 * failures share one generic message.
 */
public enum ShowDetailsMessage {
    SHOW_NOT_FOUND,
    EPISODE_NOT_FOUND,
    UNABLE_TO_LOAD_SHOW,
    UNABLE_TO_LOAD_EPISODE
}
