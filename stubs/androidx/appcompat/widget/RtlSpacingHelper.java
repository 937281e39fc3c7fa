// Stand-in for androidx.appcompat.widget.RtlSpacingHelper (AndroidX ships it only from Google's repository):
// a toolbar's content insets, which callers set through Toolbar.mContentInsets.
package androidx.appcompat.widget;

public class RtlSpacingHelper {
    private final android.widget.Toolbar toolbar;

    RtlSpacingHelper(android.widget.Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public int getStart() {
        return toolbar.getContentInsetStart();
    }

    public int getEnd() {
        return toolbar.getContentInsetEnd();
    }

    public int getLeft() {
        return toolbar.getContentInsetLeft();
    }

    public int getRight() {
        return toolbar.getContentInsetRight();
    }

    public void setRelative(int start, int end) {
        toolbar.setContentInsetsRelative(start, end);
    }

    public void setAbsolute(int left, int right) {
        toolbar.setContentInsetsAbsolute(left, right);
    }
}
