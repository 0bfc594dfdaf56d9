/*
 * Holds a latitude and longitude pair that CoordinateSerializer decodes and Android parcels carry
 * as two raw doubles. The seen0 constructor requires both elements (mask 0x3), and the parcel form
 * has no flags because neither value may be null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.CoordinateSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CoordinateSerializer::class)
data class Coordinate(val latitude: Double, val longitude: Double) : Parcelable {
    // Used by CoordinateSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, latitude: Double?, longitude: Double?) : this(
        latitude = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, CoordinateSerializer.descriptor); latitude!! },
        longitude = longitude!!,
    )

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Latitude is written first and longitude second. Both are doubles, so a swap on only one side
     * would exchange them without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Coordinate> = object : Parcelable.Creator<Coordinate> {
            // Reads follow the same latitude-then-longitude order that writeToParcel uses.
            override fun createFromParcel(source: Parcel): Coordinate {
                val latitude = source.readDouble()
                val longitude = source.readDouble()
                // This positional call relies on latitude being the first constructor parameter.
                return Coordinate(latitude, longitude)
            }

            // Parcel uses this to build typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<Coordinate?> = arrayOfNulls(size)
        }
    }
}
