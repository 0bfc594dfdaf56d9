// Stand-in for Firebase Authentication's token record (package
// com.google.android.gms.internal.firebase_auth_api), which no reachable registry serves. No auth
// server issues tokens here, so it carries none; it is parcelled as an empty SafeParcel object.
package com.google.android.gms.internal.firebase_auth_api

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.firebase.auth.internal.EmptySafeParcelCreator

/** The tokens of a signed-in user. */
class zzahv : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzahv> = EmptySafeParcelCreator(zzahv::class.java) { zzahv() }
    }
}
