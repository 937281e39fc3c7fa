package build

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether this build of the app is a debug build, as the installed package declares it. */
enum class BuildType {
    DEBUG,
    RELEASE;

    companion object {
        @JvmStatic
        fun of(context: Context): BuildType =
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) DEBUG else RELEASE
    }
}
