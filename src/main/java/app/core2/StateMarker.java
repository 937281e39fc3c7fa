/*
 * Empty interface that declares no methods.
 */
package app.core2;

public interface StateMarker {

}
