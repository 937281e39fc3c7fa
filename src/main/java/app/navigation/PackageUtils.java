/*
 * Static pass-throughs to package manager and intent calls that take flag objects or class-typed
 * extras. buildPackageInfoFlags builds flags with no bits set, ready to pass to
 * getPackageInfoCompat.
 */
package app.navigation;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public abstract class PackageUtils {
    
    /**
     * Throws NameNotFoundException when no package of that name is installed, as the platform call
     * does.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, packageInfoFlags);
    }
    
    public static PackageManager.PackageInfoFlags buildPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
    
    public static Object getChosenComponent(Intent intent) {
        // Returns null when the intent carries no chosen-component extra.
        return intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
    }
    
    public static List queryActivities(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        return packageManager.queryIntentActivities(intent, resolveInfoFlags);
    }

}
