/*
 * Task that, when run, adds its listener to the owner's listener set in mode 0 and removes it in
 * any other mode. Because the set is a HashSet, adding twice keeps one entry and removing an
 * absent listener changes nothing.
 */
package app.core2;

public final class ListenerToggleTask extends ErrorEvent {
    public final int mode;
    public final ListenerRegistry owner;
    public final Callback listener;

    public ListenerToggleTask(ListenerRegistry owner, Callback listener, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.listeners.add(listener);
                return;
            default:
                owner.listeners.remove(listener);
                return;
        }
    }
}
