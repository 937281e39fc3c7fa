/*
 * ViewModel that only holds a mutable TaggedWrapper session reference.
 */
package app.player;

import app.ui.wrapper.TaggedWrapper;

public final class ViewModelState extends androidx.lifecycle.ViewModel {
    public TaggedWrapper session;
}
