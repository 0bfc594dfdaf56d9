/*
 * Carries the display details of one attraction and writes them to a Parcel: six strings, the
 * optional hero photo, then the optional trending position behind a 0/1 marker.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.velvizo.android.common.Media

import unnamed.TtdAttractionDataCreator

data class TtdAttractionData(
    val id: String,
    val title: String,
    val description: String,
    val destinationId: String,
    val destinationName: String,
    val parentName: String,
    val heroPhoto: Media.Photo?,
    val trendingPositionInGeo: Int?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TtdAttractionData> = TtdAttractionDataCreator()
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(destinationId)
        dest.writeString(destinationName)
        dest.writeString(parentName)
        // writeParcelable stores the photo's class with its data and accepts null, so this field
        // needs no separate marker.
        dest.writeParcelable(heroPhoto, flags)
        if (trendingPositionInGeo == null) {
            dest.writeInt(0)
            // Returning early leaves the value out entirely, so a reader sees 0 and stops. A
            // position of 3 writes 1 and then 3.
            return
        }
        dest.writeInt(1)
        dest.writeInt(trendingPositionInGeo)
    }
}
