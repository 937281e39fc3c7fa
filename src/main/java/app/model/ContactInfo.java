/*
 * Holds an optional name and email. Equality, hashing and the text form are all built from both
 * fields, so two instances with the same pair compare equal and hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

public final class ContactInfo {
    public final String email;
    public final String name;

    public ContactInfo(String str, String str2) {
        this.name = str;
        this.email = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInfo)) {
            return false;
        }
        ContactInfo contactInfo = (ContactInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // are equal.
        if (Intrinsics.areEqual(this.name, contactInfo.name) && Intrinsics.areEqual(this.email, contactInfo.email)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // A null field adds 0; for example, a null name and the email "a" give 0 * 31 +
        // "a".hashCode() = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactInfo(name=");
        sb.append(this.name);
        sb.append(", email=");
        return c_2.m(sb, this.email, ")");
    }
}
