package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import unnamed.MiscUtils3
import unnamed.ParcelCreatorFactory

@kotlinx.serialization.Serializable
public data class AmendBookingTravellersRequest(
  val bookingItemId: String,
  val amendTravellers: List<BookingTraveller> = emptyList(),
  val newTravellers: List<BookingTraveller> = emptyList(),
  val removeTravellers: List<BookingTraveller> = emptyList(),
  val quotation: AmendBookingQuotation? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * The defaults apply only when the object is constructed. Every field is still written, with an
   * empty list as size 0 and a missing quotation as flag 0.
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
    // quotation is written last, after the three lists, so CREATOR must read it last.
    if (quotation != null) {
      dest.writeInt(1)
      quotation.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingTravellersRequest> =
        ParcelCreatorFactory(19)
  }
}
