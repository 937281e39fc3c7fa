// Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core, served only
// as an AAR), for its ActivityResultParameters: the request code, result code and data of an
// activity result that the login contract hands on.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    final class ActivityResultParameters {
        private final int requestCode;
        private final int resultCode;
        private final Intent data;

        public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getData() {
            return data;
        }
    }
}
