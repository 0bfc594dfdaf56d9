/*
 * Wraps a nullable DetailedBooking so it can be decoded through DetailedBookingResponseSerializer
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: the reader takes the int marker first, and only for
 * a nonzero marker hands the rest of the parcel to the DetailedBooking creator.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable
import unnamed.DetailedBookingResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.parcelize.parcelableCreator

/**
 * The seen0 constructor requires the booking element to have been read, but the value it carries
 * may still be null.
 */
@Serializable(with = DetailedBookingResponseSerializer::class)
public data class DetailedBookingResponse(
    public val booking: DetailedBooking?,
) : Parcelable {
    // Used by DetailedBookingResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, booking: DetailedBooking?) : this(
        booking = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DetailedBookingResponseSerializer.descriptor); booking },
    )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading 0/1 marks whether the booking is present
    if (booking == null) {
      dest.writeInt(0)
      return
    }
    dest.writeInt(1)
    booking.writeToParcel(dest, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<DetailedBookingResponse> =
        object : Creator<DetailedBookingResponse> {
          // A marker of 0 gives a response with no booking; any other value reads a
          // DetailedBooking from the bytes that follow.
          override fun createFromParcel(source: Parcel): DetailedBookingResponse =
              DetailedBookingResponse(
                  if (source.readInt() == 0) null
                  else parcelableCreator<DetailedBooking>().createFromParcel(source))

          override fun newArray(size: Int): Array<DetailedBookingResponse?> = arrayOfNulls(size)
        }
  }
}
