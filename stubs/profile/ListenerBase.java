// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (AndroidX ships the
// profile installer only as an AAR), under the names its implementers use: the installer reports
// each install's result code, with the error when there is one, and a diagnostic.
package profile;

import java.io.Serializable;

public interface ListenerBase {
    void onCompleted(int resultCode, Serializable data);

    void onReset();
}
