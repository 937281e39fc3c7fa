// Stand-in for CleverTap's PushProviders (com.clevertap.android:clevertap-android-sdk, an AAR only),
// under the name its caller uses: the push types enabled (a_4), the providers found for them (b),
// and the enabled types no provider serves (c).
package X2;

import java.util.ArrayList;

public final class r_2 {
    public final ArrayList a_4 = new ArrayList();
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();
}
