/*
 * Keeps one Android Context in a final field assigned once at construction.
 */
package app.notification2;

import android.content.Context;

public final class PermissionContextHolder {

    public final Context context;

    public PermissionContextHolder(Context context) {
        this.context = context;
    }
}
