/*
 * MapPin is a sealed type with two data variants: an attraction pin and a product pin. Each
 * variant is decoded by its own serializer through its seen0 constructor. On the Parcel side, each
 * variant writes its fields in declaration order and its parcel constructor reads them back in
 * that same order. ProductMapPin embeds PricingInfo's parcel data inline rather than as a tagged
 * Parcelable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.parcelize.parcelableCreator

@Serializable
public sealed class MapPin : Parcelable {
    /**
     * All seven elements must be present to decode (mask 0x7f), even though imageUrl itself may be
     * null.
     */
    @Serializable(with = AttractionMapPinSerializer::class)
    @SerialName("AttractionMapPin")
    public data class AttractionMapPin(
        val id: String,
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val destinationLatitude: Double,
        val destinationLongitude: Double,
        val imageUrl: String?,
    ) : MapPin() {
        // Used by AttractionMapPinSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, id: String?, name: String?, latitude: Double?, longitude: Double?, destinationLatitude: Double?, destinationLongitude: Double?, imageUrl: String?) : this(
            id = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, AttractionMapPinSerializer.descriptor); id!! },
            name = name!!,
            latitude = latitude!!,
            longitude = longitude!!,
            destinationLatitude = destinationLatitude!!,
            destinationLongitude = destinationLongitude!!,
            imageUrl = imageUrl,
        )

        /**
         * Reads the four doubles in the same order as writeToParcel: latitude, longitude,
         * destination latitude, destination longitude. Swapping any two would silently swap
         * coordinates. A null id or name throws at the !!.
         */
        public constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            dest.writeDouble(destinationLatitude)
            dest.writeDouble(destinationLongitude)
            dest.writeString(imageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        public companion object {
            /**
             * writeParcelable records the concrete class name, so readParcelable of a MapPin
             * locates this variant's CREATOR rather than one on the base class.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<AttractionMapPin> =
                object : Parcelable.Creator<AttractionMapPin> {
                    override fun createFromParcel(parcel: Parcel): AttractionMapPin {
                        return AttractionMapPin(parcel)
                    }

                    override fun newArray(size: Int): Array<AttractionMapPin?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * All seven elements are required when decoding (mask 0x7f). Only primaryTagId may be null,
     * and pricing is a nested PricingInfo.
     */
    @Serializable(with = ProductMapPinSerializer::class)
    @SerialName("ProductMapPin")
    public data class ProductMapPin(
        val id: String,
        val productTitle: String,
        val pricing: PricingInfo,
        val latitude: Double,
        val longitude: Double,
        val primaryTagId: String?,
        val rating: Float,
    ) : MapPin() {
        // Used by ProductMapPinSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, id: String?, productTitle: String?, pricing: PricingInfo?, latitude: Double?, longitude: Double?, primaryTagId: String?, rating: Float?) : this(
            id = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, ProductMapPinSerializer.descriptor); id!! },
            productTitle = productTitle!!,
            pricing = pricing!!,
            latitude = latitude!!,
            longitude = longitude!!,
            primaryTagId = primaryTagId,
            rating = rating!!,
        )

        /**
         * PricingInfo is built from PricingInfo's CREATOR, obtained with parcelableCreator,
         * reading directly at the current position. This works because writeToParcel writes
         * pricing without a class name or null marker.
         */
        public constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcelableCreator<PricingInfo>().createFromParcel(parcel),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readFloat(),
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(productTitle)
            // Pricing is written inline with no type or null marker, so the reader must know the
            // type and pricing must never be null.
            pricing.writeToParcel(dest, flags)
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            // writeString accepts null, so a missing primaryTagId round-trips as null.
            dest.writeString(primaryTagId)
            dest.writeFloat(rating)
        }

        override fun describeContents(): Int {
            return 0
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<ProductMapPin> =
                object : Parcelable.Creator<ProductMapPin> {
                    override fun createFromParcel(parcel: Parcel): ProductMapPin {
                        return ProductMapPin(parcel)
                    }

                    override fun newArray(size: Int): Array<ProductMapPin?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
