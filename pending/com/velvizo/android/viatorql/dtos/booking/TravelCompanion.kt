package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TravelCompanionSerializer

@Serializable(with = TravelCompanionSerializer::class)
data class TravelCompanion(
    val firstName: String,
    val lastNameInitial: String,
    val travelCompanionRef: String?,
    val isCurrentUser: Boolean,
    val emailAddress: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelCompanion> = ParcelableCreator(11)
    }

    override fun describeContents(): Int = 0

    /**
     * Nullable strings go through writeString, which accepts null, so they need no flag.
     * isCurrentUser is stored as an int, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastNameInitial)
        dest.writeString(travelCompanionRef)
        dest.writeInt(if (isCurrentUser) 1 else 0)
        dest.writeString(emailAddress)
    }
}
