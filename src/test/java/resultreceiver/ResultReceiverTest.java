/*
 * Drives this package's ResultReceiver along several paths: a local send delivered on a Handler or
 * at once, a copy read back from a Parcel, a copy whose binder looks like one from another
 * process, and a raw descriptor query on its binder. binderOf and readBack carry the receiver
 * through a Parcel as a bare binder, which is how each copy is obtained.
 */
package resultreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {

    /** Records each result as "code:value", the value being the Bundle's "key" or "no bundle". */
    static class RecordingReceiver extends ResultReceiver {
        /**
         * Results are kept in the order they arrive. A plain list is enough because every delivery
         * in these tests runs on the test thread.
         */
        final List<String> results = new ArrayList<>();

        RecordingReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // For example, send(1, bundle("a")) records "1:a", and send(2, null) records "2:no
            // bundle". A bundle that lacks "key" would record "null".
            results.add(resultCode + ":" + (resultData == null ? "no bundle" : resultData.getString("key")));
        }
    }

    /** A binder of another process: not local, its transactions go on to the target binder. */
    static class RemoteBinder extends Binder {
        final IBinder target;

        RemoteBinder(IBinder target) {
            this.target = target;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            // Returning null makes a reader treat this binder as foreign, so a copy built from it
            // has to use the proxy path instead of calling the original receiver directly.
            return null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The transaction is forwarded unchanged to the receiver's own binder, so the original
            // still records each result that the proxy sends.
            return target.transact(code, data, reply, flags);
        }
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    private static IBinder binderOf(ResultReceiver receiver) {
        Parcel parcel = Parcel.obtain();
        // The receiver writes its binder into the parcel, which is then rewound so the binder can
        // be read straight back.
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel.readStrongBinder();
    }

    private static ResultReceiver readBack(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        // Only a binder is written, since the tests expect createFromParcel to need nothing else
        // to build a copy.
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        return ResultReceiver.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void localSendRunsOnTheHandlerOrAtOnceWithoutOne() {
        RecordingReceiver onMain = new RecordingReceiver(new Handler(Looper.getMainLooper()));
        onMain.send(1, bundle("a"));
        // With a Handler, send only posts the result, so nothing is recorded until the main looper
        // is idled.
        assertTrue(onMain.results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1:a"), onMain.results);

        RecordingReceiver direct = new RecordingReceiver(null);
        // With no Handler, the result is recorded at once on the calling thread, and a null bundle
        // is allowed.
        direct.send(2, null);
        assertEquals(List.of("2:no bundle"), direct.results);
    }

    @Test
    public void copyReadFromAParcelSendsToTheOriginal() {
        RecordingReceiver original = new RecordingReceiver(null);
        ResultReceiver copy = readBack(binderOf(original));

        copy.send(3, bundle("b"));
        copy.send(4, null);

        // Both sends arrive in order, including the one with no bundle.
        assertEquals(List.of("3:b", "4:no bundle"), original.results);
    }

    @Test
    public void copyHoldingARemoteBinderSendsThroughTheProxy() {
        RecordingReceiver original = new RecordingReceiver(null);
        ResultReceiver copy = readBack(new RemoteBinder(binderOf(original)));

        copy.send(5, bundle("c"));
        copy.send(6, null);

        assertEquals(List.of("5:c", "6:no bundle"), original.results);
    }

    @Test
    public void receiverBinderAnswersItsDescriptor() throws RemoteException {
        IBinder binder = binderOf(new RecordingReceiver(null));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Binder answers INTERFACE_TRANSACTION by writing its descriptor into the reply, and the
        // string is compared exactly.
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        reply.setDataPosition(0);
        assertEquals("android.support.v4.os.IResultReceiver", reply.readString());
    }
}
