package Ca;

import com.obrezo.app.ui.curatorDetail.CuratorDetailFragment;

/**
 * Work a screen posts to run after the layout in progress. Kind 8: the curator detail screen's
 * tiles were replaced, so its adapter redraws them.
 */
public final class ItemsRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ItemsRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((CuratorDetailFragment) target).getAdapter().notifyDataSetChanged();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
