/*
 * Carries a request to change a booking's travellers: the booking item id, lists of travellers to
 * amend, add and remove, and an optional quotation. Only the id is required. The seen0 constructor
 * fills unread lists with emptyList() and an unread quotation with null, and writeToParcel stores
 * the fields in declaration order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import unnamed.MiscUtils3
import unnamed.ParcelCreatorFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.AmendBookingTravellersRequestSerializer

/**
 * seen0 bits map to elements in declaration order: 0x1 id, 0x2 amend, 0x4 new, 0x8 remove and 0x10
 * quotation. Example: seen0 = 0x5 keeps the id and newTravellers, leaves the amend and remove
 * lists empty and the quotation null. seen0 = 0x4 throws because bit 0x1 is clear.
 */
@kotlinx.serialization.Serializable
public data class AmendBookingTravellersRequest(
  val bookingItemId: String,
  val amendTravellers: List<BookingTraveller> = emptyList(),
  val newTravellers: List<BookingTraveller> = emptyList(),
  val removeTravellers: List<BookingTraveller> = emptyList(),
  val quotation: AmendBookingQuotation? = null,
) : Parcelable {
  // Used by AmendBookingTravellersRequestSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException; an optional one not read takes its default.
  @Suppress("UNCHECKED_CAST")
  constructor(seen0: Int, bookingItemId: String?, amendTravellers: List<*>?, newTravellers: List<*>?, removeTravellers: List<*>?, quotation: AmendBookingQuotation?) : this(
    bookingItemId = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AmendBookingTravellersRequestSerializer.descriptor); bookingItemId!! },
    amendTravellers = if ((seen0 and 2) == 0) emptyList() else amendTravellers as List<BookingTraveller>,
    newTravellers = if ((seen0 and 4) == 0) emptyList() else newTravellers as List<BookingTraveller>,
    removeTravellers = if ((seen0 and 8) == 0) emptyList() else removeTravellers as List<BookingTraveller>,
    quotation = if ((seen0 and 0x10) == 0) null else quotation,
  )

  public override fun describeContents(): Int = 0

  /**
   * All three lists are written unconditionally, even when empty. Only the quotation is optional,
   * so only it gets a presence flag. A reader must consume the amend, new and remove lists in
   * exactly this order.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bookingItemId)
    // Each list is written as its size followed by the travellers
    val iterator = MiscUtils3.writeSizeAndIterator(amendTravellers, dest)
    while (iterator.hasNext()) {
      (iterator.next() as BookingTraveller).writeToParcel(dest, flags)
    }
    val iterator1 = MiscUtils3.writeSizeAndIterator(newTravellers, dest)
    while (iterator1.hasNext()) {
      (iterator1.next() as BookingTraveller).writeToParcel(dest, flags)
    }
    val iterator2 = MiscUtils3.writeSizeAndIterator(removeTravellers, dest)
    while (iterator2.hasNext()) {
      (iterator2.next() as BookingTraveller).writeToParcel(dest, flags)
    }
    // The presence flag comes first, then the quotation's own fields, which carry their own flags
    // for nullable parts.
    if (quotation != null) {
      dest.writeInt(1)
      quotation.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
  }

  public companion object {
    /**
     * childSerializers below holds one lazy serializer per element. Slot 4 is taken from the
     * serializer's own childSerializers(), so it depends on that array's layout.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingTravellersRequest> =
        ParcelCreatorFactory(19)
    // Element serializers in descriptor order, as AmendBookingTravellersRequestSerializer reads them (it uses 1, 2, 3).
    @JvmField
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingTraveller>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingTraveller>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingTraveller>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { AmendBookingTravellersRequestSerializer.childSerializers()[4] as KSerializer<Any> },
    )
  }
}
