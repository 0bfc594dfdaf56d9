/*
 * Carries the traveller totals, an adult-required flag and the TravellerItem list, and can be
 * rebuilt in two ways. TravellerDataSerializer decodes it through the seen0 constructor and
 * childSerializers, while writeToParcel flattens it into a Parcel. The seen0 constructor falls
 * back to the same defaults as the primary one (0, 1, false and an empty list). So any field the
 * serializer did not read ends up as in a default-built instance.
 */
package com.velvizo.android.availability.ui.travellerSelection

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import kotlinx.serialization.Serializable
import unnamed.TravellerDataSerializer
import kotlinx.serialization.KSerializer

/**
 * The serializer calls the seen0 constructor. For example, seen0 = 5 (bits 1 and 4) takes
 * totalTravellers and adultRequired from input. minimumTravellers then falls back to 1 and items
 * to an empty list.
 */
@Serializable(with = TravellerDataSerializer::class)
data class TravellerData(
    val totalTravellers: Int = 0,
    val minimumTravellers: Int = 1,
    val adultRequired: Boolean = false,
    val items: List<TravellerItem> = emptyList()
) : Parcelable {
    // Used by TravellerDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, totalTravellers: Int?, minimumTravellers: Int?, adultRequired: Boolean?, items: List<*>?) : this(
        totalTravellers = if ((seen0 and 1) == 0) 0 else totalTravellers!!,
        minimumTravellers = if ((seen0 and 2) == 0) 1 else minimumTravellers!!,
        adultRequired = if ((seen0 and 4) == 0) false else adultRequired!!,
        items = if ((seen0 and 8) == 0) emptyList() else items as List<TravellerItem>,
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for it when
        // reading this type from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<TravellerData> = ParcelableCreator<TravellerData>(22)
        // Element serializers in descriptor order, as TravellerDataSerializer reads them (it uses 3).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<TravellerItem>>() as KSerializer<Any> },
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(totalTravellers)
        dest.writeInt(minimumTravellers)
        dest.writeInt(if (adultRequired) 1 else 0)
        // Item count first, then each item
        dest.writeInt(items.size)
        // An empty list writes only the size 0. Otherwise a reader must loop exactly items.size
        // times to stay aligned.
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
    }
}
