/*
 * Holds two zzab values that can be written into a Parcel and rebuilt through CREATOR, with
 * equality and hash code both based on that pair. writeToParcel stores them under field ids 2 and
 * 3, the same ids declared on the annotated fields and constructor parameters, so those numbers
 * must stay in step for a written object to read back into the same slots.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.cast.zzcu;

@SafeParcelable.Class(creator = "EqualizerSettingsCreator")
@SafeParcelable.Reserved({1})
public final class zzad extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzad> CREATOR = new zzae();

    @SafeParcelable.Field(getter = "getLowShelf", id = 2)
    public final zzab zzcv;
    @SafeParcelable.Field(getter = "getHighShelf", id = 3)
    public final zzab zzcw;

    @SafeParcelable.Constructor
    public zzad(@SafeParcelable.Param(id = 2) zzab zzcv, @SafeParcelable.Param(id = 3) zzab zzcw) {
        this.zzcv = zzcv;
        this.zzcw = zzcw;
    }

    @Override
    public final boolean equals(Object object) {
        // A reference to itself returns true before any field comparison.
        if (this == object) {
            return true;
        }

        if (!(object instanceof zzad)) {
            return false;
        }

        zzad equalizerSettings = (zzad)object;

        // Each field is compared pairwise through zzcu.zza; null or any other type has already
        // failed the instanceof check above.
        return zzcu.zza(this.zzcv, equalizerSettings.zzcv)
               && zzcu.zza(this.zzcw, equalizerSettings.zzcw);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so objects that are equal also get
        // equal hash codes.
        return Objects.hashCode(new Object[]{this.zzcv, this.zzcw});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader once both fields are
        // written, closing the object in the parcel.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzcv, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzcw, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
