// Stand-in for Firebase Performance Monitoring's session (package com.google.firebase.perf.session),
// which no reachable registry serves. It only carries its session id; the app's MultiParcelCreator
// (kind 12) builds one from a parcel through the Parcel constructor.
package com.google.firebase.perf.session

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator

class PerfSession(val sessionId: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PerfSession> = MultiParcelCreator(12) as Parcelable.Creator<PerfSession>
    }
}
