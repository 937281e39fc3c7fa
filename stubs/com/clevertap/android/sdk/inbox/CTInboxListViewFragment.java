// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// the fragment that lists the app inbox's messages.
package com.clevertap.android.sdk.inbox;

import androidx.fragment.app.Fragment;

import app.inbox.carousel.InboxListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CTInboxListViewFragment extends Fragment {
    /** The inbox screen told of shown and tapped messages, held weakly. */
    public WeakReference<InboxListener> listenerRef;
    /** The messages the list shows, in order. */
    public ArrayList<CTInboxMessage> messages = new ArrayList<>();
}
