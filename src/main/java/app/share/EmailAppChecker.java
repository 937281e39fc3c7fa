/*
 * Decides whether a package looks like a mail app by checking its name for any of three fixed
 * substrings.
 */
package app.share;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EmailAppChecker {
    public static final EmailAppChecker INSTANCE = new EmailAppChecker();
    public static final List EMAIL_PACKAGES = CollectionsKt.listOf(new String[]{"mail", "android.gm", "android.apps.inbox"});

    public static boolean isEmailPackage(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Iterable packages = (Iterable) EMAIL_PACKAGES;
        // An empty list would skip straight to false, but the fixed list here is never empty.
        if (!(packages instanceof Collection) || !((Collection) packages).isEmpty()) {
            Iterator<Object> iterator = packages.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String it = (String) element;
                // This is a case-sensitive substring test: a name ending in "android.gm" matches,
                // as does "com.example.mailer" through "mail", but "com.example.Mail" does not.
                if (StringsKt.contains(packageName, it, false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
