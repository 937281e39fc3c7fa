package viewmodel;

/**
 * What a screen's view model navigates through; each screen casts it to the navigator that opens
 * its destinations.
 */
public interface NavigationTarget {
}
