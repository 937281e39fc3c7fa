// Stand-in for AndroidX core's InputConnectionCompat.OnCommitContentListener (an AAR only), under
// the name its caller uses: takes the content an input method commits.
package T8;

import android.os.Bundle;

public interface e_2 {
    boolean f(A1.e_2 inputContentInfo, int flags, Bundle opts);
}
