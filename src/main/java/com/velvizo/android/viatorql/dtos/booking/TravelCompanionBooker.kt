/*
 * Holds a booking person's first name and last initial. It is serialized by the plugin-generated
 * serializer and flattened into a Parcel as two strings.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator

@Serializable
@Keep
data class TravelCompanionBooker(val firstName: String, val lastNameInitial: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelCompanionBooker> = ParcelableCreator(12)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastNameInitial)
    }

}
