package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * Rebuilds a kl from a parcel. Fields that are missing from the parcel keep their defaults: null,
 * false, false, false and 0.
 */
public final class ll implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = w3.b_2.u(parcel);
        ParcelFileDescriptor fileDescriptor = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        long longValue = 0;
        // Reads each field by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = w3.b_2.o(parcel);
            int fieldId = w3.b_2.l(header);
            if (fieldId == 2) {
                fileDescriptor = w3.b_2.e(parcel, header, ParcelFileDescriptor.CREATOR);
            } else if (fieldId == 3) {
                firstFlag = w3.b_2.m(parcel, header);
            } else if (fieldId == 4) {
                secondFlag = w3.b_2.m(parcel, header);
            } else if (fieldId == 5) {
                longValue = w3.b_2.r(parcel, header);
            } else if (fieldId != 6) {
                w3.b_2.t(parcel, header);
            } else {
                thirdFlag = w3.b_2.m(parcel, header);
            }
        }
        w3.b_2.k(parcel, end);
        // The argument order is not the field id order: the long from field 5 goes before the flag
        // from field 6.
        return new kl(fileDescriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new kl[size];
    }
}
