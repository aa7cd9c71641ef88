/*
 * Defines the binder contract for delivering one result, with a stub that receives transactions
 * and a proxy that sends them. Both sides use the same descriptor string and the same parcel
 * layout: the interface token, the result code, then an int flag followed by the Bundle only when
 * the flag is 1. asInterface decides whether a caller talks to a local stub directly or to a proxy
 * that wraps a remote binder.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ResultReceiverCallback extends IInterface {
    abstract class ResultReceiverStub extends Binder implements ResultReceiverCallback {

        public ResultReceiverStub() {
            // Registering the descriptor makes queryLocalInterface return this object in the same
            // process, which asInterface depends on.
            this.attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        /**
         * Example: a binder from this process gives back the stub itself, while a binder from
         * another process yields null from queryLocalInterface and so gets wrapped in a proxy.
         */
        public static ResultReceiverCallback asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iface = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iface != null && iface instanceof ResultReceiverCallback) {
                return (ResultReceiverCallback) iface;
            } else {
                return new ResultReceiverProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token is checked only for call transactions; system codes such as
            // INTERFACE_TRANSACTION carry none.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("android.support.v4.os.IResultReceiver");
            }

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                }
                case FIRST_CALL_TRANSACTION: {
                    int resultCode = data.readInt();
                    // This mirrors the proxy's flag: it reads an int, and nonzero means a Bundle
                    // follows.
                    Bundle resultData = ParcelHelper.readNullable(data, Bundle.CREATOR);
                    onReceiveResult(resultCode, resultData);
                    return true;
                }
                default: {
                    // Unrecognized codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class ResultReceiverProxy implements ResultReceiverCallback {
            /**
             * asBinder returns this binder, so writing a proxy into a parcel passes on the
             * original remote binder.
             */
            private IBinder remote;

            ResultReceiverProxy(IBinder remoteObject) {
                remote = remoteObject;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Sends the result as transaction 1, in the layout the stub reads.
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting and with no reply, so the
                    // sender never learns whether the result was handled.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // The remote side is gone; the result is dropped.
                } finally {
                    // The parcel is recycled in finally so it goes back to the pool even after an
                    // exception.
                    data.recycle();
                }
            }
        }

    }

    void onReceiveResult(int resultCode, Bundle resultData);

    class ParcelHelper {

        /**
         * Example: a leading int of 0 returns null and reads nothing more, while 1 makes the
         * creator read the object that follows.
         */
        private static <T> T readNullable(Parcel inputParcel, Parcelable.Creator<T> creator) {
            boolean haveValue = inputParcel.readInt() != 0;
            return haveValue ? creator.createFromParcel(inputParcel) : null;
        }

    }

}
