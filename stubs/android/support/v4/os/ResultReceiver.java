// Stand-in for android.support.v4.os.ResultReceiver (AndroidX core, shipped only from Google's repository).
package android.support.v4.os;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

// A local receiver runs onReceiveResult (on its handler when it has one); one read from a parcel
// sends through the binder it was given.
public class ResultReceiver implements Parcelable {
    final boolean mLocal;
    final Handler mHandler;
    public IResultReceiver mReceiver;

    public ResultReceiver(Handler handler) {
        mLocal = true;
        mHandler = handler;
    }

    // For the app's own creator, which reads the binder and sets mReceiver.
    public ResultReceiver() {
        mLocal = false;
        mHandler = null;
    }

    public void send(int resultCode, Bundle resultData) {
        if (mLocal) {
            if (mHandler != null) {
                mHandler.post(() -> onReceiveResult(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
            return;
        }
        if (mReceiver != null) {
            try {
                mReceiver.send(resultCode, resultData);
            } catch (RemoteException e) {
                // the receiving process is gone
            }
        }
    }

    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        synchronized (this) {
            if (mReceiver == null) {
                mReceiver = new IResultReceiver.Stub() {
                    @Override
                    public void send(int resultCode, Bundle resultData) {
                        if (mHandler != null) {
                            mHandler.post(() -> onReceiveResult(resultCode, resultData));
                        } else {
                            onReceiveResult(resultCode, resultData);
                        }
                    }
                };
            }
            out.writeStrongBinder(mReceiver.asBinder());
        }
    }
}
