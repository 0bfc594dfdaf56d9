// Stand-in for Firebase Performance Monitoring's trace (package com.google.firebase.perf.metrics), which
// no reachable registry serves. It only carries its name; the app's ParcelableCreator (kind 9) builds
// one from a parcel through the Parcel constructor.
package com.google.firebase.perf.metrics

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

class Trace(val name: String?, val isDataCollectionDisabled: Boolean) : Parcelable {
    constructor(parcel: Parcel, isDataCollectionDisabled: Boolean) : this(parcel.readString(), isDataCollectionDisabled)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trace> = ParcelableCreator<Trace>(9)
    }
}
