package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.CoordinateSerializer

@Serializable(with = CoordinateSerializer::class)
data class Coordinate(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both values are non-null, so they are written as raw doubles with no flags. createFromParcel
     * must read latitude first and longitude second, or the two would be silently swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Coordinate> = object : Parcelable.Creator<Coordinate> {
            override fun createFromParcel(source: Parcel): Coordinate {
                val latitude = source.readDouble()
                val longitude = source.readDouble()
                return Coordinate(latitude, longitude)
            }

            override fun newArray(size: Int): Array<Coordinate?> = arrayOfNulls(size)
        }
    }
}
