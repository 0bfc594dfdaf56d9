/*
 * Rebuilds an AmendTravellersEligibility from a Parcel, reading type before errorType, so the
 * writing side must keep that order.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

object AmendTravellersEligibilityCreator : Parcelable.Creator<BookingTravellersDetail.AmendTravellersEligibility> {
  /**
   * Each field starts with an int flag: 0 gives null and reads nothing more, and any other value
   * lets that type's CREATOR read the following bytes.
   */
  override fun createFromParcel(parcel: Parcel): BookingTravellersDetail.AmendTravellersEligibility =
    BookingTravellersDetail.AmendTravellersEligibility(
      type = if(parcel.readInt() == 0) null else AmendBookingTravellersEligibilityType.CREATOR.createFromParcel(parcel),
      errorType = if(parcel.readInt() == 0) null else AmendBookingTravellersErrorType.CREATOR.createFromParcel(parcel),
    )

  override fun newArray(size: Int): Array<BookingTravellersDetail.AmendTravellersEligibility?> = arrayOfNulls(size)
}
