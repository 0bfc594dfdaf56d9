/*
 * Holds one booking's summary and carries it two ways: through BookingSummarySerializer for
 * kotlinx.serialization and through Android's Parcel. Every one of its six fields is required, so
 * the serializer-facing constructor needs all six low bits of seen0 set (mask 0x3f = 0b111111);
 * otherwise it throws MissingFieldException before any field is unwrapped. Parcel writing and the
 * CREATOR form a pair, and both must agree on field order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import kotlinx.serialization.Serializable
import unnamed.BookingSummaryCreator
import unnamed.BookingSummarySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Represents a booking summary DTO
 */
@Serializable(with = BookingSummarySerializer::class)
public class BookingSummary(
    public val id: String,
    public val travelInfo: BookingTravelInfo,
    public val productName: String,
    public val productCode: String,
    public val productPhoto: Media.Photo,
    public val status: BookingStatus
) : Parcelable {
    // Used by BookingSummarySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, id: String?, travelInfo: BookingTravelInfo?, productName: String?, productCode: String?, productPhoto: Media.Photo?, status: BookingStatus?) : this(
        id = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, BookingSummarySerializer.descriptor); id!! },
        travelInfo = travelInfo!!,
        productName = productName!!,
        productCode = productCode!!,
        productPhoto = productPhoto!!,
        status = status!!,
    )


    /**
     * Fields are written in declaration order. travelInfo and status write their own contents
     * inline. productPhoto goes through writeParcelable, which also records its class, so reading
     * back must mirror both the order and each form.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        travelInfo.writeToParcel(dest, flags)
        dest.writeString(productName)
        dest.writeString(productCode)
        dest.writeParcelable(productPhoto, flags)
        status.writeToParcel(dest, flags)
    }

    /**
     * Returns 0 because none of the written fields carries special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "BookingSummary(id=$id, travelInfo=$travelInfo, productName=$productName, productCode=$productCode, productPhoto=$productPhoto, status=$status)"
    }

    /**
     * Two summaries are equal only when all six fields match, and nested values are compared by
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingSummary) return false
        if (id != other.id) return false
        if (travelInfo != other.travelInfo) return false
        if (productName != other.productName) return false
        if (productCode != other.productCode) return false
        if (productPhoto != other.productPhoto) return false
        if (status != other.status) return false
        return true
    }

    /**
     * Hashes the same six fields in the same order with the usual 31 multiplier, so objects that
     * are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + travelInfo.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + productPhoto.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * In childSerializers, entries 1 and 4 reuse BookingSummarySerializer's own child serializers.
     * PUBLICATION laziness may build a serializer more than once under contention, but only the
     * first result is kept.
     */
    public companion object {
        @JvmField
        @Suppress("MemberVisibilityCanBePrivate")
        public val CREATOR: Parcelable.Creator<BookingSummary> = BookingSummaryCreator()
        // Element serializers in descriptor order, as BookingSummarySerializer reads them (it uses 5).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingSummarySerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingSummarySerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BookingStatus>() as KSerializer<Any> },
        )
    }
}
