// Stand-in for Firebase Performance Monitoring's trace counter (package com.google.firebase.perf.metrics),
// which no reachable registry serves. It only carries its name (b) and count (c), the members the app
// reads; the app's DispatchingParcelCreator (kind 10) builds one through the Parcel constructor.
package com.google.firebase.perf.metrics

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicLong
import unnamed.DispatchingParcelCreator

class Counter(val b: String?, val c: AtomicLong) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), AtomicLong(parcel.readLong()))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(b)
        dest.writeLong(c.get())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Counter> = DispatchingParcelCreator<Counter>(10)
    }
}
