/*
 * ThingsToDoMapResponse groups the map pins and products for a map.
 * ThingsToDoMapResponseSerializer decodes it via the seen0 constructor, and both lists are
 * required (mask 0x3). In a Parcel, each list is preceded by its size. Pins go through
 * writeParcelable, which records each pin's concrete class so the MapPin variant survives.
 * Products are written by BaseProduct's own writeToParcel, so the reader calls BaseProduct.CREATOR
 * directly.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlinx.serialization.Serializable
import unnamed.ThingsToDoMapResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ThingsToDoMapResponseSerializer::class)
public data class ThingsToDoMapResponse(
    val mapPins: List<MapPin>,
    val mapProducts: List<BaseProduct>,
) : Parcelable {
    // Used by ThingsToDoMapResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(mapPins: List<*>?, mapProducts: List<*>?, seen0: Int) : this(
        mapPins = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ThingsToDoMapResponseSerializer.descriptor); mapPins as List<MapPin> },
        mapProducts = mapProducts as List<BaseProduct>,
    )

    // Each list is stored as its size followed by its elements.
    public constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcel.readParcelable<MapPin>(MapPin::class.java.classLoader)!! },
        List(parcel.readInt()) { BaseProduct.CREATOR.createFromParcel(parcel) },
    )

    /**
     * The write order is pin count, pins, product count, products, and it must match the parcel
     * constructor. For example, two pins and no products write: 2, pin, pin, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mapPins.size)
        for (mapPin in mapPins) {
            // Writes the pin's class name before its data. readParcelable uses that name with
            // MapPin's class loader to choose the AttractionMapPin or ProductMapPin CREATOR.
            dest.writeParcelable(mapPin, flags)
        }
        dest.writeInt(mapProducts.size)
        for (product in mapProducts) {
            // Products carry no class name here, so every element is read back as a BaseProduct
            // through its CREATOR.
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
        // Element serializers in descriptor order, as ThingsToDoMapResponseSerializer reads them (it uses 0, 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<MapPin>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BaseProduct>>() as KSerializer<Any> },
        )
    }
}
