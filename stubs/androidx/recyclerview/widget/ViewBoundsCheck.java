// Stand-in for AndroidX RecyclerView (androidx.recyclerview), which comes only as an AAR: the
// check of a child's bounds against its parent's (ViewBoundsCheck), public here as its callers are
// outside the package; the flag fields keep the names its callers use.
package androidx.recyclerview.widget;

import android.view.View;

public class ViewBoundsCheck {
    public static final int GT = 1;
    public static final int EQ = 1 << 1;
    public static final int LT = 1 << 2;
    public static final int CVS_PVS_POS = 0;
    public static final int CVS_PVE_POS = 4;
    public static final int CVE_PVS_POS = 8;
    public static final int CVE_PVE_POS = 12;

    /** Which comparisons of the child's start and end with the parent's must hold. */
    public static class BoundFlags {
        public int boundFlags = 0;
        public int rvStart;
        public int rvEnd;
        public int childStart;
        public int childEnd;

        int compare(int x, int y) {
            if (x > y) {
                return GT;
            }
            if (x == y) {
                return EQ;
            }
            return LT;
        }

        public boolean boundsMatch() {
            if ((boundFlags & (0x7 << CVS_PVS_POS)) != 0) {
                if ((boundFlags & (compare(childStart, rvStart) << CVS_PVS_POS)) == 0) {
                    return false;
                }
            }
            if ((boundFlags & (0x7 << CVS_PVE_POS)) != 0) {
                if ((boundFlags & (compare(childStart, rvEnd) << CVS_PVE_POS)) == 0) {
                    return false;
                }
            }
            if ((boundFlags & (0x7 << CVE_PVS_POS)) != 0) {
                if ((boundFlags & (compare(childEnd, rvStart) << CVE_PVS_POS)) == 0) {
                    return false;
                }
            }
            if ((boundFlags & (0x7 << CVE_PVE_POS)) != 0) {
                if ((boundFlags & (compare(childEnd, rvEnd) << CVE_PVE_POS)) == 0) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The parent's edges and its children, in the layout direction the caller measures. */
    public interface Callback {
        View getChildAt(int index);

        int getParentStart();

        int getParentEnd();

        int getChildStart(View view);

        int getChildEnd(View view);
    }
}
