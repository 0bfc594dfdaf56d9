/*
 * Holds a postal address that crosses two boundaries: AddressSerializer decodes it through the
 * seen0 constructor, and Android parcels carry it through writeToParcel and CREATOR. The parcel
 * form is a string list followed by four nullable strings, and createFromParcel must read them in
 * the same order writeToParcel writes them. childSerializers gives the element serializers in
 * descriptor order for the serializer to use.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.AddressSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * All five elements fall inside the 0x1f mask of the seen0 constructor, so a decoded address must
 * carry every key, even though city, state, country and postalCode may hold null.
 */
@Serializable(with = AddressSerializer::class)
data class Address(
    val streets: List<String>,
    val city: String?,
    val state: String?,
    val country: String?,
    val postalCode: String?
) : Parcelable {
    // Used by AddressSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, streets: List<*>?, city: String?, state: String?, country: String?, postalCode: String?) : this(
        streets = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, AddressSerializer.descriptor); streets as List<String> },
        city = city,
        state = state,
        country = country,
        postalCode = postalCode,
    )


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format, and createFromParcel depends on it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList stores the size before the items, so an empty streets list comes back as
        // an empty list, not null.
        dest.writeStringList(streets)
        // writeString accepts null and readString gives null back, so these nullable strings need
        // no separate presence flag.
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(country)
        dest.writeString(postalCode)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address {
                // readStringList fills the list it is given, so a fresh ArrayList is made first.
                // streets must be read before the strings because it was written first.
                val streets = ArrayList<String>().apply {
                    source.readStringList(this)
                }
                return Address(
                    streets = streets,
                    city = source.readString(),
                    state = source.readString(),
                    country = source.readString(),
                    postalCode = source.readString()
                )
            }

            // Parcel uses this to build typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
        // Element serializers in descriptor order, as AddressSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
