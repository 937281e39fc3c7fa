package app.ads2;

/**
 * The loader of the IMA ads, as the ads' companion manager is given it; the custom ads loader is
 * the one.
 */
public interface AcknowledgeError {
}
