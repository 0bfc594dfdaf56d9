package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.MiscUtils3
import unnamed.ParcelCreatorFactory
import unnamed.AmendBookingTravellersQuotationRequestSerializer

/**
 * Request dto for quotation details.
 */
@Serializable(with = AmendBookingTravellersQuotationRequestSerializer::class)
public data class AmendBookingTravellersQuotationRequest(
  val bookingItemId: String,
  val newTravellers: List<BookingTraveller>,
  val removeTravellers: List<BookingTraveller>
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Both lists are always written, even when empty. An empty list writes only its size of 0.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bookingItemId)
    // Writes the list size, then each traveller
    val iterator = MiscUtils3.writeSizeAndIterator(newTravellers, dest)
    while (iterator.hasNext()) {
      (iterator.next() as BookingTraveller).writeToParcel(dest, flags)
    }
    // removeTravellers must follow newTravellers, because swapping them would make the reader fill
    // each list with the other's travellers.
    val iterator1 = MiscUtils3.writeSizeAndIterator(removeTravellers, dest)
    while (iterator1.hasNext()) {
      (iterator1.next() as BookingTraveller).writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingTravellersQuotationRequest> =
        ParcelCreatorFactory(17)
  }
}
