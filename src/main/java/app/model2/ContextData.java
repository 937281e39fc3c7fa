package app.model2;

/**
 * What a shared track was played from: a channel, a playlist or a show's episode.
 */
public abstract class ContextData {
}
