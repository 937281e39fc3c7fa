// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks), served only as an AAR.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
