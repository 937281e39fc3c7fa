package app.config;

/**
 * Produces the color to draw with, packed in a long as Compose packs its colors; 16 (Compose's
 * Color.Unspecified) means it has none of its own. Implementers read it afresh at each draw.
 */
public interface ConfigurationListener {
    long getPosition();
}
