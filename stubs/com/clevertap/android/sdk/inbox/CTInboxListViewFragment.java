// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// the fragment that lists the app inbox's messages.
package com.clevertap.android.sdk.inbox;

import androidx.fragment.app.Fragment;

public class CTInboxListViewFragment extends Fragment {
}
