// Stand-in for Firebase Performance Monitoring's timer (package com.google.firebase.perf.util), which no
// reachable registry serves. It only carries its two clock readings; the app's ParcelableCreator
// (kind 4) reads them back in the order written here.
package com.google.firebase.perf.util

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

class Timer(val wallClockMicros: Long, val highResTime: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(wallClockMicros)
        dest.writeLong(highResTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timer> = ParcelableCreator<Timer>(4)
    }
}
