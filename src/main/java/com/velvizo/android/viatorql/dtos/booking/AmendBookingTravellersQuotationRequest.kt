/*
 * Builds the request for a quote on changing a booking's travellers: the booking item id plus the
 * travellers to add and to remove. The seen0 constructor used by the serializer checks mask 0x7,
 * so all three elements are required. writeToParcel stores the id and then the two lists, in that
 * order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.MiscUtils3
import unnamed.ParcelCreatorFactory
import unnamed.AmendBookingTravellersQuotationRequestSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Request dto for quotation details.
 */
@Serializable(with = AmendBookingTravellersQuotationRequestSerializer::class)
public data class AmendBookingTravellersQuotationRequest(
  val bookingItemId: String,
  val newTravellers: List<BookingTraveller>,
  val removeTravellers: List<BookingTraveller>
) : Parcelable {
    // Used by AmendBookingTravellersQuotationRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, bookingItemId: String?, newTravellers: List<*>?, removeTravellers: List<*>?) : this(
        bookingItemId = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, AmendBookingTravellersQuotationRequestSerializer.descriptor); bookingItemId!! },
        newTravellers = newTravellers as List<BookingTraveller>,
        removeTravellers = removeTravellers as List<BookingTraveller>,
    )

  public override fun describeContents(): Int = 0

  /**
   * The order is id, newTravellers, then removeTravellers. Each list's count comes before its
   * items, so an empty list is stored as a zero count alone. Every element must be written,
   * because a reader expects exactly the stored count.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bookingItemId)
    // Writes the list size, then each traveller
    val iterator = MiscUtils3.writeSizeAndIterator(newTravellers, dest)
    while (iterator.hasNext()) {
      (iterator.next() as BookingTraveller).writeToParcel(dest, flags)
    }
    // removeTravellers follows at once with its own count, which keeps the two lists separable in
    // the parcel.
    val iterator1 = MiscUtils3.writeSizeAndIterator(removeTravellers, dest)
    while (iterator1.hasNext()) {
      (iterator1.next() as BookingTraveller).writeToParcel(dest, flags)
    }
  }

  public companion object {
    /**
     * Android finds CREATOR by this name when it rebuilds the request from the fields written
     * above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingTravellersQuotationRequest> =
        ParcelCreatorFactory(17)
        // Element serializers in descriptor order, as AmendBookingTravellersQuotationRequestSerializer reads them (it uses 1, 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingTraveller>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingTraveller>>() as KSerializer<Any> },
        )
  }
}
