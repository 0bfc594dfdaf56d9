package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TourOptionSerializer

@Serializable(with = TourOptionSerializer::class)
data class TourOption(
    val productCode: String,
    val tourGradeCode: String,
    val title: String,
    val description: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourOption> = ParcelableCreator(7)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(productCode)
        dest.writeString(tourGradeCode)
        dest.writeString(title)
        // description may be null. writeString records null itself, so no separate flag is
        // written, and it stays the last field.
        dest.writeString(description)
    }
}
