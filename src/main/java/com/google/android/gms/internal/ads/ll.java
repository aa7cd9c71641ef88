/*
 * Rebuilds a kl object from a Parcel in the SafeParcel layout, where each field carries a header
 * with its numeric id, and makes typed arrays for the Parcelable framework. Fields may come in any
 * order; any field that is absent keeps its default.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ll implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends, so the
        // loop below never reads past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults kept for absent fields: a null descriptor, false flags and 0 for the long.
        ParcelFileDescriptor fileDescriptor = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        long longValue = 0;
        // Reads each field by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                fileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            } else if (fieldId == 3) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 5) {
                longValue = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is not the field-id order: the long from field 5 goes fourth and the
        // flag from field 6 goes last.
        return new kl(fileDescriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new kl[size];
    }
}
