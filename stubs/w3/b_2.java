package w3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the app's safe-parcel reader: each call is handed on to SafeParcelReader. */
public final class b_2 {
    private b_2() {
    }

    public static int u(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int o(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int l(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static boolean m(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static long r(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static void t(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void k(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
