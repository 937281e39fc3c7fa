/*
 * A singleton one-argument predicate that wraps EmailAppChecker.isEmailPackage, so a sequence
 * filter can keep only mail-app package names.
 */
package app.share;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharePackageFilter extends Lambda implements Function1 {
    public static final SharePackageFilter INSTANCE = new SharePackageFilter(1);

    public SharePackageFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        // A null package name fails here instead of reaching the substring check.
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(EmailAppChecker.isEmailPackage(it));
    }
}
