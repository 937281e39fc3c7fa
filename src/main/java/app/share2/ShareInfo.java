/*
 * Common base for share payloads, each of which supplies its text.
 */
package app.share2;

public abstract class ShareInfo {
    public abstract String getText();
}
