// Stand-in for Firebase Cloud Messaging's (com.google.firebase:firebase-messaging) reading of a
// registration answer from Play services: the token, or the error it names; served only as an AAR.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.io.IOException;

public final class ResponseContinuation implements Continuation<Bundle, String> {
    public final Object rpc;
    public final int kind;

    public ResponseContinuation(Object rpc, int kind) {
        this.rpc = rpc;
        this.kind = kind;
    }

    @Override
    public String then(Task<Bundle> task) throws IOException {
        Bundle data = task.getResult(IOException.class);
        if (data == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = data.getString("registration_id");
        if (token != null) {
            return token;
        }
        String error = data.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + data, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
