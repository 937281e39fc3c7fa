package model;

/**
 * The second line a widget shows under the media's main label (WidgetData.mediaSecondaryLabel):
 * a plain text (Plain), a curator's name (Curator) or one of the two fixed labels (NoArgState).
 * The subtypes carry their own values and equality, so the base holds nothing.
 */
public abstract class MediaSecondaryLabel {
}
