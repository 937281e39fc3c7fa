// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

/** The device-login dialog (a code to enter on another device); no device login starts here. */
public class DeviceAuthDialog extends DialogFragment {
}
