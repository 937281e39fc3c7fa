// Stands in for AndroidX Privacy Sandbox ads' AdServicesInfo.Extensions30Impl, under the name its
// caller uses: the AdServices extension version of the device, which only SDK 30 and above have.
package build;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class AppVersionSource {
    private AppVersionSource() {
    }

    public static int getVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
