/*
 * A NavigationEvent with no fields, exposed as one shared INSTANCE.
 */
package app.home;

public final class ToolbarClearUpdate extends NavigationEvent {
    public static final ToolbarClearUpdate INSTANCE = new ToolbarClearUpdate();
}
