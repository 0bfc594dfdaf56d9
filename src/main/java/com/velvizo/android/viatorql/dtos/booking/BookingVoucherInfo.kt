/*
 * Carries a booking's voucher details and its per-traveller vouchers, encoded both for
 * kotlinx.serialization and for Android parcels. Each seen-mask constructor runs an allRead helper
 * before its later arguments, so an absent element is reported before any !! or cast on the values
 * after it. The lazy serializer arrays hand out element serializers by index. Parcel writes keep a
 * fixed order that the creators read back positionally, and Voucher's parcel order differs from
 * its constructor order.
 */
@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.TicketType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A booking's voucher: its kind and code, where it is exchanged, the redemption places and
 * instructions, and one voucher per traveller group. Serialized by BookingVoucherInfoSerializer;
 * parcelled in constructor order, the locations as parcelables and the vouchers inline, each list
 * count first (BookingVoucherInfoCreator).
 */
@Serializable(with = BookingVoucherInfoSerializer::class)
data class BookingVoucherInfo(
    val voucherType: TicketType,
    val voucherCode: String?,
    val exchangeType: ExchangeType,
    val redemptionLocations: List<ProductLocation>,
    val redemptionInstructions: List<String>,
    val vouchers: List<Voucher>,
) : Parcelable {

    // Used by BookingVoucherInfoSerializer; all six elements are required.
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        voucherType: TicketType?,
        voucherCode: String?,
        exchangeType: ExchangeType?,
        redemptionLocations: List<*>?,
        redemptionInstructions: List<*>?,
        vouchers: List<*>?,
    ) : this(
        allRead(seen, voucherType),
        voucherCode,
        exchangeType!!,
        redemptionLocations as List<ProductLocation>,
        redemptionInstructions as List<String>,
        vouchers as List<Voucher>,
    )

    override fun describeContents(): Int = 0

    /**
     * The creator reads positionally, so any change to these writes must be made there too. The
     * count before redemptionLocations is written by hand, while writeStringList adds its own
     * count for the instructions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        voucherType.writeToParcel(dest, flags)
        dest.writeString(voucherCode)
        exchangeType.writeToParcel(dest, flags)
        dest.writeInt(redemptionLocations.size)
        // writeParcelable adds each location's class name, so reading back needs a class loader
        // that can find ProductLocation.
        redemptionLocations.forEach { dest.writeParcelable(it, flags) }
        dest.writeStringList(redemptionInstructions)
        dest.writeInt(vouchers.size)
        // Vouchers are written inline with no class name; an empty list writes only the 0.
        vouchers.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingVoucherInfo> = BookingVoucherInfoCreator()

        // Serializers by element index, as BookingVoucherInfoSerializer reads them.
        @JvmField
        val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { TicketType.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ExchangeType.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ProductLocation.serializer()) as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VoucherSerializer) as KSerializer<Any> },
        )

        /**
         * Evaluated as the first constructor argument, so the 0x3f check (six elements) runs
         * before exchangeType!! and the list casts. For example, seen = 0x1f leaves bit 5
         * (vouchers) unset and throws MissingFieldException here. voucherCode must be present too,
         * even though it may be null.
         */
        private fun allRead(seen: Int, voucherType: TicketType?): TicketType {
            if (0x3f != (seen and 0x3f)) throwMissingFieldException(seen, 0x3f, serializer().descriptor)
            // Once every bit is set, a voucherType that was present but null fails here with
            // NullPointerException.
            return voucherType!!
        }
    }

    /**
     * The voucher of one traveller or group. Parcel order is bookingRefNumber, confirmationNumber,
     * traveller, the age group counts (count first), barcode (BookingVoucherInfoVoucherCreator).
     */
    @Serializable(with = VoucherSerializer::class)
    data class Voucher(
        val barcode: BookingTicket.Barcode?,
        val traveller: BookingTraveller,
        val bookingRefNumber: String,
        val confirmationNumber: String,
        val travellerAgeGroupCounts: List<AgeGroupCount>,
    ) : Parcelable {

        // Used by VoucherSerializer; all five elements are required.
        @Suppress("UNCHECKED_CAST")
        constructor(
            seen: Int,
            barcode: BookingTicket.Barcode?,
            traveller: BookingTraveller?,
            bookingRefNumber: String?,
            confirmationNumber: String?,
            travellerAgeGroupCounts: List<*>?,
        ) : this(
            barcode,
            allRead(seen, traveller),
            bookingRefNumber!!,
            confirmationNumber!!,
            travellerAgeGroupCounts as List<AgeGroupCount>,
        )

        override fun describeContents(): Int = 0

        /**
         * The creator follows this order, not the constructor's. barcode goes last through
         * writeParcelable, which writes its class name or a null marker, so a null barcode needs
         * no flag; traveller and the counts are written inline.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bookingRefNumber)
            dest.writeString(confirmationNumber)
            traveller.writeToParcel(dest, flags)
            dest.writeInt(travellerAgeGroupCounts.size)
            travellerAgeGroupCounts.forEach { it.writeToParcel(dest, flags) }
            dest.writeParcelable(barcode, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Voucher> = BookingVoucherInfoVoucherCreator()

            // Serializers of the age group counts (3) and the barcode (4), by element index.
            @JvmField
            val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = Array(5) { index ->
                when (index) {
                    4 -> lazy(LazyThreadSafetyMode.PUBLICATION) { BookingTicket.Barcode.serializer() as KSerializer<Any> }
                    else -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AgeGroupCount.serializer()) as KSerializer<Any> }
                }
            }

            /**
             * The 0x1f check (five elements) runs before the !! on the two strings and before the
             * list cast. For example, seen = 0x17 leaves bit 3 (confirmationNumber) unset and
             * throws here; barcode, the argument before this one, is already evaluated by then.
             */
            private fun allRead(seen: Int, traveller: BookingTraveller?): BookingTraveller {
                if (0x1f != (seen and 0x1f)) throwMissingFieldException(seen, 0x1f, VoucherSerializer.descriptor)
                return traveller!!
            }
        }
    }

    /** Where the voucher is exchanged for entry. Parcelled by name (ExchangeTypeCreator). */
    @Keep
    @Serializable
    enum class ExchangeType : Parcelable {
        NONE,
        ATTRACTION_START_POINT,
        DIFFERENT_LOCATION,
        INDIRECT_DELIVERY,
        UNKNOWN;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExchangeType> = ExchangeTypeCreator()

            /**
             * The default enum serializer, built once on first use.
             */
            @JvmField
            val lazySerializer: Lazy<KSerializer<ExchangeType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
        }
    }
}
