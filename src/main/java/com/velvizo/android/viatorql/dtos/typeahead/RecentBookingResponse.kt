/*
 * Holds a list of Destination results as both a kotlinx.serialization type, through
 * RecentBookingResponseSerializer, and an Android Parcelable. The extra constructor that takes
 * seen0 is the path the serializer uses, and the companion object exposes the list serializer
 * lazily.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlin.LazyThreadSafetyMode.PUBLICATION
import unnamed.MiscUtils3
import unnamed.ParcelableTypeSwitch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.RecentBookingResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RecentBookingResponseSerializer::class)
data class RecentBookingResponse(val results: List<Destination>) : Parcelable {
    // Used by RecentBookingResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, results: List<*>?) : this(
        results = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, RecentBookingResponseSerializer.descriptor); results as List<Destination> },
    )

    override fun describeContents() = 0
    /**
     * Each item that MiscUtils3.writeSizeAndIterator hands back is cast to Destination and written
     * with the same flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = MiscUtils3.writeSizeAndIterator(results, dest).forEach { (it as Destination).writeToParcel(dest, flags) }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentBookingResponse> = ParcelableTypeSwitch(26)
        /**
         * PUBLICATION lets concurrent first reads each build the serializer, while only one result
         * is kept.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<out Any>>> = arrayOf(lazy(PUBLICATION) { kotlinx.serialization.serializer<List<Destination>>() })
        // Element serializers in descriptor order, as RecentBookingResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Destination>>() as KSerializer<Any> },
        )
    }
}
