package viewmodel;

/**
 * What a paged list has to show: nothing yet, its items, or that there are none.
 */
public abstract class ContentState {
}
