/*
 * Lets a navigation helper report the destination id it stands for.
 */
package app.navigation;

public interface DestinationProvider {
    int getDestinationId();
}
