/*
 * Holds a booking's ticket-screen data and moves it two ways: through kotlinx.serialization with
 * custom serializers, and through Android parcels. Each serializer constructor takes a seen
 * bitmask and throws a missing-field error unless every required bit is set, then unwraps the
 * values with !!. The opt-in covers throwMissingFieldException, which is internal serialization
 * API.
 */
@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * What the ticket screen of a booking shows: the product, the tour grade, when it takes place and
 * either the tickets or the voucher. Serialized by BookingTicketsOrVouchersSerializer, parcelled in
 * constructor order (BookingTicketsOrVouchersCreator).
 */
@Serializable(with = BookingTicketsOrVouchersSerializer::class)
data class BookingTicketsOrVouchers(
    val productName: String,
    val productPhoto: Media.Photo,
    val destinationPhotoUrl: String?,
    val tourGradeName: String?,
    val tourGradeCode: String?,
    val bookingDateTime: OffsetDateTime,
    val bookingTimeZone: ZoneId,
    val content: Content,
    val isTicketPerTraveller: Boolean,
    val displayDateOnly: Boolean,
    val isCompanionTraveller: Boolean,
) : Parcelable {

    // Used by BookingTicketsOrVouchersSerializer; all eleven elements are required.
    constructor(
        seen: Int,
        productName: String?,
        productPhoto: Media.Photo?,
        destinationPhotoUrl: String?,
        tourGradeName: String?,
        tourGradeCode: String?,
        bookingDateTime: OffsetDateTime?,
        bookingTimeZone: ZoneId?,
        content: Content?,
        isTicketPerTraveller: Boolean,
        displayDateOnly: Boolean,
        isCompanionTraveller: Boolean,
    ) : this(
        allRead(seen, productName),
        productPhoto!!,
        destinationPhotoUrl,
        tourGradeName,
        tourGradeCode,
        bookingDateTime!!,
        bookingTimeZone!!,
        content!!,
        isTicketPerTraveller,
        displayDateOnly,
        isCompanionTraveller,
    )

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order, with each Boolean written as 1 or 0.
     * BookingTicketsOrVouchersCreator reads them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeParcelable(productPhoto, flags)
        dest.writeString(destinationPhotoUrl)
        dest.writeString(tourGradeName)
        dest.writeString(tourGradeCode)
        // OffsetDateTime and ZoneId are not Parcelable, so they are written through Java
        // serialization.
        dest.writeSerializable(bookingDateTime)
        dest.writeSerializable(bookingTimeZone)
        dest.writeParcelable(content, flags)
        dest.writeInt(if (isTicketPerTraveller) 1 else 0)
        dest.writeInt(if (displayDateOnly) 1 else 0)
        dest.writeInt(if (isCompanionTraveller) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingTicketsOrVouchers> = BookingTicketsOrVouchersCreator()

        // Serializer of content (7), by element index.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = Array(8) {
            // Each slot builds its serializer on first access. With PUBLICATION, threads that race
            // may each build one, but all of them use the first value stored.
            lazy(LazyThreadSafetyMode.PUBLICATION) { Content.serializer() as KSerializer<Any> }
        }

        /**
         * A secondary constructor has to delegate first, so the seen check runs while the first
         * argument of this(...) is evaluated.
         */
        private fun allRead(seen: Int, productName: String?): String {
            // 0x7ff is eleven bits, one per element. For example, seen 0x7fe (productName missing)
            // masks to 0x7fe, which differs, so the exception is thrown before productName!! runs.
            if (0x7ff != (seen and 0x7ff)) throwMissingFieldException(seen, 0x7ff, BookingTicketsOrVouchersSerializer.descriptor)
            return productName!!
        }
    }

    /** The booking's tickets, or its voucher when it has no tickets. */
    @Serializable
    sealed class Content : Parcelable {

        /** One ticket each. Parcelled as the count, then each ticket (TicketsCreator). */
        @Serializable(with = TicketsSerializer::class)
        data class Tickets(val tickets: List<BookingTicket>) : Content() {

            // Used by TicketsSerializer; tickets is required.
            @Suppress("UNCHECKED_CAST")
            constructor(seen: Int, tickets: List<*>?) : this(tickets.orEmpty() as List<BookingTicket>) {
                // This check runs after delegation. tickets.orEmpty() keeps a null list from
                // failing first, so seen 0 with null tickets builds an empty list and then throws.
                if (1 != (seen and 1)) throwMissingFieldException(seen, 1, TicketsSerializer.descriptor)
            }

            override fun describeContents(): Int = 0

            /**
             * The count is written first, then each ticket inline without a class name. The reader
             * has to take the count and then that many tickets.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(tickets.size)
                tickets.forEach { it.writeToParcel(dest, flags) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Tickets> = TicketsCreator()

                @JvmField
                val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                    lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BookingTicketSerializer) as KSerializer<Any> },
                )
            }
        }

        /** The booking's voucher, parcelled inline (VoucherInfoCreator). */
        @Serializable(with = VoucherInfoSerializer::class)
        data class VoucherInfo(val voucherInfo: BookingVoucherInfo) : Content() {

            // Used by VoucherInfoSerializer; voucherInfo is required.
            constructor(seen: Int, voucherInfo: BookingVoucherInfo?) : this(allRead(seen, voucherInfo))

            override fun describeContents(): Int = 0

            /**
             * Writes only the voucher's own fields, with no class name or null flag in front of
             * them.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                voucherInfo.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<VoucherInfo> = VoucherInfoCreator()

                /**
                 * Runs before delegation, like the outer check, so voucherInfo!! is reached only
                 * when bit 0 is set.
                 */
                private fun allRead(seen: Int, voucherInfo: BookingVoucherInfo?): BookingVoucherInfo {
                    if (1 != (seen and 1)) throwMissingFieldException(seen, 1, VoucherInfoSerializer.descriptor)
                    return voucherInfo!!
                }
            }
        }

        companion object {
            @JvmField
            val lazySerializer: Lazy<KSerializer<Content>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
        }
    }
}
