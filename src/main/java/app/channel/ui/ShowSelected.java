/*
 * Navigation event that carries the chosen show's id; the id is not checked for null.
 */
package app.channel.ui;

public final class ShowSelected extends NavigationEvent {
    public final String showId;

    public ShowSelected(String showId) {
        this.showId = showId;
    }
}
