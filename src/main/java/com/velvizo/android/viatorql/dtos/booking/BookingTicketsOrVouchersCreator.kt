/*
 * Rebuilds a BookingTicketsOrVouchers from a Parcel by reading its fields back in one fixed order.
 * Whatever wrote the parcel must have written the same fields in the same order and with the same
 * types.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

public class BookingTicketsOrVouchersCreator :
  Parcelable.Creator<BookingTicketsOrVouchers> {
  /**
   * productName, productPhoto and content pass through !!, so a null in any of them throws. The
   * two time values are cast to non-null types, so a null there throws as well. Each flag is an
   * int, and any nonzero value means true.
   */
  override fun createFromParcel(parcel: Parcel): BookingTicketsOrVouchers = BookingTicketsOrVouchers(
    productName = parcel.readString()!!,
    productPhoto = (parcel.readParcelable(BookingTicketsOrVouchers::class.java.classLoader))!!,
    destinationPhotoUrl = parcel.readString(),
    tourGradeName = parcel.readString(),
    tourGradeCode = parcel.readString(),
    bookingDateTime = (parcel.readSerializable() as java.time.OffsetDateTime),
    bookingTimeZone = (parcel.readSerializable() as java.time.ZoneId),
    content = (parcel.readParcelable(BookingTicketsOrVouchers::class.java.classLoader))!!,
    isTicketPerTraveller = (parcel.readInt() != 0),
    displayDateOnly = (parcel.readInt() != 0),
    isCompanionTraveller = (parcel.readInt() != 0)
    )

  override fun newArray(size: Int): Array<BookingTicketsOrVouchers?> = arrayOfNulls<BookingTicketsOrVouchers?>(size)
}
