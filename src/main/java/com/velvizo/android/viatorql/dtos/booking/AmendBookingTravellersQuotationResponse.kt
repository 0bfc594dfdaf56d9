/*
 * Pairs an optional quotation with an optional error type for a travellers quote. The
 * plugin-generated serializer handles JSON, and the class is parcelled by hand.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory

/**
 * Response dto for quotation details.
 */
@Serializable
public data class AmendBookingTravellersQuotationResponse(
  val data: AmendBookingQuotation?,
  val errorType: AmendBookingTravellersErrorType?
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Each part is written behind a 1/0 presence flag, quotation first, so a null part takes up only
   * one int.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    if (data != null) {
      dest.writeInt(1)
      data.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
    if (errorType != null) {
      dest.writeInt(1)
      errorType.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingTravellersQuotationResponse> =
        ParcelCreatorFactory(18)
  }
}
