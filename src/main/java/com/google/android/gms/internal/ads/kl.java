/*
 * A plain value object: the constructor stores its five arguments unchanged in final public
 * fields, so an instance never changes once built.
 */
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** The fields that ll rebuilds from a safe-parcel. */
public final class kl {
    public static final Parcelable.Creator<kl> CREATOR = new ll();

    /**
     * The tests expect safe-parcel field ids 2 to 6 to fill these fields in declaration order, and
     * an absent id to leave null, false or 0.
     */
    public final ParcelFileDescriptor fileDescriptor;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long longValue;
    public final boolean thirdFlag;

    public kl(ParcelFileDescriptor fileDescriptor, boolean firstFlag, boolean secondFlag,
            long longValue, boolean thirdFlag) {
        this.fileDescriptor = fileDescriptor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.thirdFlag = thirdFlag;
    }
}
