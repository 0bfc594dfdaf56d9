package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.serialization.Serializable
import unnamed.ThingsToDoMapResponseSerializer

@Serializable(with = ThingsToDoMapResponseSerializer::class)
public data class ThingsToDoMapResponse(
    val mapPins: List<MapPin>,
    val mapProducts: List<BaseProduct>,
) : Parcelable {
    // Each list is stored as its size followed by its elements.
    public constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcel.readParcelable<MapPin>(MapPin::class.java.classLoader)!! },
        List(parcel.readInt()) { BaseProduct.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mapPins.size)
        for (mapPin in mapPins) {
            // writeParcelable records each pin's concrete class name. readParcelable needs it to
            // pick AttractionMapPin or ProductMapPin, and the MapPin class loader is used to find
            // that class.
            dest.writeParcelable(mapPin, flags)
        }
        dest.writeInt(mapProducts.size)
        for (product in mapProducts) {
            // Products are written inline without a class name, so the constructor always rebuilds
            // them through BaseProduct.CREATOR. This list must come after the pins.
            product.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ThingsToDoMapResponse> =
            object : Parcelable.Creator<ThingsToDoMapResponse> {
                override fun createFromParcel(parcel: Parcel): ThingsToDoMapResponse {
                    return ThingsToDoMapResponse(parcel)
                }

                override fun newArray(size: Int): Array<ThingsToDoMapResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
