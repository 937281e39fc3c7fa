package app.share;

import Rd.c_2;
import Sd.k_2;
import Sd.l_2;

/**
 * Predicate over package names: true for names that EmailAppChecker treats as e-mail apps.
 */
public final class SharePackageFilter extends l_2 implements c_2 {
    public static final SharePackageFilter INSTANCE = new SharePackageFilter(1);

    public SharePackageFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        k_2.f(it, "it");
        // The result is boxed because invoke returns Object.
        return Boolean.valueOf(EmailAppChecker.isEmailPackage(it));
    }
}
