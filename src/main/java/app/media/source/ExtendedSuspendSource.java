/*
 * Declares nothing beyond SuspendSource, so an implementer supplies only readSample and skipTo.
 */
package app.media.source;

public interface ExtendedSuspendSource extends SuspendSource {
}
