package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory
import unnamed.AmendBookingOptionsResponseSerializer

/**
 * Response dto for successful or not status for amend booking.
 */
@Serializable(with = AmendBookingOptionsResponseSerializer::class)
public data class AmendBookingOptionsResponse(
  val success: Boolean
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * The boolean is stored as a single int, 1 for true and 0 for false, which CREATOR must read
   * back.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (success) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingOptionsResponse> =
        ParcelCreatorFactory(14)
  }
}
