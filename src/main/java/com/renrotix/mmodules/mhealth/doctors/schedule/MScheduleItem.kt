/*
 * The class parcels itself by hand: writeToParcel writes id then name, and createFromParcel reads
 * them back in that same order, so the two must change together. A null name read back becomes "".
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.os.Parcel
import android.os.Parcelable

/**
 * Centro médico o especialidad elegidos en la búsqueda por horarios.
 */
data class MScheduleItem(val id: Int, val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MScheduleItem> {
        override fun createFromParcel(source: Parcel) = MScheduleItem(source.readInt(), source.readString().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<MScheduleItem>(size)
    }
}
