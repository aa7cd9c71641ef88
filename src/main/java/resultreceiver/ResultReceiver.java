/*
 * Carries one integer-and-Bundle result back to whoever created the receiver, even across
 * processes. A receiver built with the public constructor is local and delivers to its own
 * onReceiveResult, on the Handler's thread when one is given. Writing it to a parcel puts a binder
 * stub there, created once under a lock and then reused. The copy rebuilt from that parcel
 * forwards each send through the binder to the stub, which hands the result to the original's
 * onReceiveResult.
 */
package resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    /**
     * True only for instances from the public constructor and false for those read from a parcel,
     * so send picks the direct path or the binder path.
     */
    final boolean isLocal;
    final Handler handler;
    /**
     * For a local receiver this stays null until the first writeToParcel; for a parceled copy it
     * holds what asInterface returned, which is null when the parcel held a null binder.
     */
    ResultReceiverCallback receiver;

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    /** A local receiver. Results go to the handler when one is given, and otherwise at once. */
    public ResultReceiver(Handler handler) {
        isLocal = true;
        this.handler = handler;
    }

    ResultReceiver(Parcel in) {
        isLocal = false;
        handler = null;
        // Within one process this yields the stub itself, so calls are direct; across processes it
        // yields a proxy that makes a one-way transaction.
        receiver = ResultReceiverCallback.ResultReceiverStub.asInterface(in.readStrongBinder());
    }

    /**
     * Delivers a result: a local receiver to its own onReceiveResult, a rebuilt one to the binder it
     * read, if any.
     */
    public void send(int resultCode, Bundle resultData) {
        if (isLocal) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
            return;
        }
        // A null binder in the parcel leaves receiver null, and the result is then dropped without
        // error.
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * Subclasses override this to get results; the base version ignores them.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * The binder side handed out by writeToParcel; transactions arriving on it reach the outer
     * object's onReceiveResult, going through the handler when there is one.
     */
    class LocalReceiverStub extends ResultReceiverCallback.ResultReceiverStub {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                ResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writes share one stub, so every parcel carries the same
        // binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new LocalReceiverStub();
            }
            // A parceled copy that already has a receiver writes that receiver's binder again, so
            // results still reach the original.
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }
}
