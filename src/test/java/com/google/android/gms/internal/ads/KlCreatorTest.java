/*
 * Writes safe-parcels by hand with SafeParcelWriter, rewinds them, and reads them back through
 * kl.CREATOR. The tests check three things: the field-id mapping, defaults for absent ids and
 * skipping of unknown ones, and rejection of a header whose declared size overruns the parcel.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class KlCreatorTest {

    @Test
    public void rebuildsEachFieldFromItsId() throws Exception {
        // A real temporary file is opened because writing a file descriptor into a Parcel needs a
        // valid one. Only non-null is asserted, since reading it back gives a new descriptor
        // object.
        ParcelFileDescriptor original = ParcelFileDescriptor.open(
                File.createTempFile("field", ".txt"), ParcelFileDescriptor.MODE_READ_ONLY);
        Parcel parcel = Parcel.obtain();
        // The header is opened here and its length is filled in by finishObjectHeader, so every
        // field has to be written between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, original, 0, false);
        SafeParcelWriter.writeBoolean(parcel, 3, true);
        SafeParcelWriter.writeBoolean(parcel, 4, false);
        SafeParcelWriter.writeLong(parcel, 5, 1234567890123L);
        SafeParcelWriter.writeBoolean(parcel, 6, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // This rewinds the parcel so that the reader starts at the header rather than at the end
        // of the written data.
        parcel.setDataPosition(0);

        kl result = kl.CREATOR.createFromParcel(parcel);

        assertNotNull(result.fileDescriptor);
        assertTrue(result.firstFlag);
        assertFalse(result.secondFlag);
        assertEquals(1234567890123L, result.longValue);
        assertTrue(result.thirdFlag);
    }

    @Test
    public void missingFieldsKeepDefaultsAndUnknownIdsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Id 9 matches no field, so the reader has to skip its bytes and still reach the boolean
        // with id 4 after it.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeBoolean(parcel, 4, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        kl result = kl.CREATOR.createFromParcel(parcel);

        assertNull(result.fileDescriptor);
        assertFalse(result.firstFlag);
        assertTrue(result.secondFlag);
        assertEquals(0L, result.longValue);
        assertFalse(result.thirdFlag);
    }

    @Test
    public void headerClaimingMoreBytesThanTheParcelHoldsIsRejected() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 3, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Position 4 is where the header's size field sits, after its leading int. Writing 1000
        // there makes the header claim far more bytes than were written.
        parcel.setDataPosition(4);
        parcel.writeInt(1000);
        parcel.setDataPosition(0);

        // The reader compares the end that the size implies with the parcel's data size and throws
        // before reading any field.
        assertThrows(SafeParcelReader.ParseException.class, () -> kl.CREATOR.createFromParcel(parcel));
    }
}
