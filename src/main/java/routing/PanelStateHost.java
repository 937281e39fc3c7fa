package routing;

/**
 * Marks the activity that hosts the sliding player panel, whose state it saves and restores.
 */
public interface PanelStateHost {
}
