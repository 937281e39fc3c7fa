/*
 * Options for a Facebook sign-in: the permission list to request, with equality and hashing taken
 * from the list.
 */
package auth.signin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.core2.CodeUtils;

public final class FacebookSignInOptions {
    public final List<String> permissions;

    public FacebookSignInOptions(List<String> permissions) {
        this.permissions = permissions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // List equality goes element by element and order matters, so the same permissions in
        // another order are unequal.
        return obj instanceof FacebookSignInOptions ? Intrinsics.areEqual(this.permissions, ((FacebookSignInOptions) obj).permissions) : false;
    }

    public final int hashCode() {
        return this.permissions.hashCode();
    }

    public final String toString() {
        return CodeUtils.appendList(new StringBuilder("FacebookSignInOptions(permissions="), this.permissions, ")");
    }
}
