// Stand-in for AppCompat (androidx.appcompat:appcompat), served only as an AAR: the support action
// mode, and the callback that builds, updates and ends one.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuItem;

public abstract class ActionMode {
    public interface Callback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }
}
