/*
 * Models one managed booking, from product and tour grade through travellers, status, allowed
 * actions, cancellation policy, price, supplier and booker email, and moves it either through an
 * Android Parcel or through kotlinx.serialization. Parceling writes the fields in declaration
 * order and needs CREATOR to read them back in that same order. Serialization goes through
 * MmbBookingSerializer, which encodes with write$Self and decodes into the seen0 constructor; both
 * use element indices 0 to 13 in declaration order. Adding, removing or reordering a property
 * means changing the parcel order, the indices, the 0x3fff mask and $childSerializers together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.booking.ui.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.Supplier
import kotlinx.serialization.Serializable
import unnamed.BookingAllowedActionsSerializer
import unnamed.BookingTravelInfoSerializer
import unnamed.MmbBookingCreator
import unnamed.MoneySerializer
import unnamed.SupplierSerializer
import unnamed.MmbBookingSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Keep
@Serializable(with = MmbBookingSerializer::class)
data class MmbBooking(
    val id: String,
    val itineraryId: String,
    val productCode: String,
    val productName: String,
    val tourGradeName: String?,
    @Serializable(with = BookingTravelInfoSerializer::class)
    val travelInfo: BookingTravelInfo,
    val travellers: List<BookingTraveller>,
    val status: BookingStatus,
    @Serializable(with = PhotoSerializer::class)
    val productPhoto: Media.Photo,
    @Serializable(with = BookingAllowedActionsSerializer::class)
    val allowedActions: BookingAllowedActions,
    val cancellationPolicy: CancellationPolicy,
    @Serializable(with = MoneySerializer::class)
    val discountedPrice: Money,
    @Serializable(with = SupplierSerializer::class)
    val supplier: Supplier,
    val bookerEmail: String?,
) : Parcelable {
    // Used by MmbBookingSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, id: String?, itineraryId: String?, productCode: String?, productName: String?, tourGradeName: String?, travelInfo: BookingTravelInfo?, travellers: List<*>?, status: BookingStatus?, productPhoto: Media.Photo?, allowedActions: BookingAllowedActions?, cancellationPolicy: CancellationPolicy?, discountedPrice: Money?, supplier: Supplier?, bookerEmail: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        id = kotlin.run { if (0x3fff != (seen0 and 0x3fff)) throwMissingFieldException(seen0, 0x3fff, MmbBookingSerializer.descriptor); id!! },
        itineraryId = itineraryId!!,
        productCode = productCode!!,
        productName = productName!!,
        tourGradeName = tourGradeName,
        travelInfo = travelInfo!!,
        travellers = travellers as List<BookingTraveller>,
        status = status!!,
        productPhoto = productPhoto!!,
        allowedActions = allowedActions!!,
        cancellationPolicy = cancellationPolicy!!,
        discountedPrice = discountedPrice!!,
        supplier = supplier!!,
        bookerEmail = bookerEmail,
    )

    override fun describeContents(): Int = 0

    /**
     * Writes fourteen values in declaration order with no version or count header, so only a
     * Creator that follows this exact sequence can read the stream.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // tourGradeName and bookerEmail may be null, and Parcel.writeString accepts null, so no
        // presence flag is added here, unlike the int fields of InfoDialogData.
        dest.writeString(id)
        dest.writeString(itineraryId)
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeString(tourGradeName)
        // writeParcelable puts each object's class name before its contents, so the reader needs a
        // class loader that can find these types.
        dest.writeParcelable(travelInfo, flags)
        // Size first, then each traveller
        dest.writeInt(travellers.size)
        // For example, two travellers write 2 and then two parcelables, while an empty list writes
        // just 0.
        for (traveller in travellers) {
            dest.writeParcelable(traveller, flags)
        }
        // BookingStatus is written as a Parcelable, not as an ordinal or a name.
        dest.writeParcelable(status, flags)
        dest.writeParcelable(productPhoto, flags)
        dest.writeParcelable(allowedActions, flags)
        dest.writeParcelable(cancellationPolicy, flags)
        dest.writeParcelable(discountedPrice, flags)
        dest.writeParcelable(supplier, flags)
        // bookerEmail is the last value, so the reader finishes on this string.
        dest.writeString(bookerEmail)
    }

    companion object {
        /**
         * The Creator must read the values in the order writeToParcel writes them, because any
         * mismatch shifts every later read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MmbBooking> = MmbBookingCreator()
        // Element serializers in descriptor order, as MmbBookingSerializer reads them (it uses 6, 7).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MmbBookingSerializer.childSerializers()[5] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingTraveller>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BookingStatus>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MmbBookingSerializer.childSerializers()[8] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MmbBookingSerializer.childSerializers()[9] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MmbBookingSerializer.childSerializers()[10] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MmbBookingSerializer.childSerializers()[11] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MmbBookingSerializer.childSerializers()[12] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
        // Used by MmbBookingSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: MmbBooking, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Writes all fourteen elements on every call, with no check for default values, since
            // no property declares one.
            val serializers = MmbBookingSerializer.childSerializers()
            // Index k here must match bit k of the decoding constructor's seen0 mask.
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.itineraryId)
            output.encodeStringElement(serialDesc, 2, self.productCode)
            output.encodeStringElement(serialDesc, 3, self.productName)
            // The nullable elements 4 and 13 use encodeNullableSerializableElement, so a null
            // tourGradeName is written as null.
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.tourGradeName)
            // Element 5 uses the serializer at index 5 of childSerializers, which is the same
            // source that entry 5 of $childSerializers takes.
            output.encodeSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.travelInfo)
            // travellers is encoded as one list element, not item by item.
            output.encodeSerializableElement(serialDesc, 6, serializers[6] as KSerializer<Any>, self.travellers)
            output.encodeSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.status)
            output.encodeSerializableElement(serialDesc, 8, serializers[8] as KSerializer<Any>, self.productPhoto)
            output.encodeSerializableElement(serialDesc, 9, serializers[9] as KSerializer<Any>, self.allowedActions)
            output.encodeSerializableElement(serialDesc, 10, serializers[10] as KSerializer<Any>, self.cancellationPolicy)
            output.encodeSerializableElement(serialDesc, 11, serializers[11] as KSerializer<Any>, self.discountedPrice)
            output.encodeSerializableElement(serialDesc, 12, serializers[12] as KSerializer<Any>, self.supplier)
            // bookerEmail is element 13, the highest bit of 0x3fff.
            output.encodeNullableSerializableElement(serialDesc, 13, serializers[13] as KSerializer<Any>, self.bookerEmail)
        }
    }
}
