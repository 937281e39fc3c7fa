package model;

/**
 * A widget's main button (WidgetData.mainAction): play while the player is not trying to play,
 * pause while it is.
 */
public enum SkipRuleset {
    PLAY,
    PAUSE
}
