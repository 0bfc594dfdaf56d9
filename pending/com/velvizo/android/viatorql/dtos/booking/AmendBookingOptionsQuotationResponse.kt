package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory
import unnamed.AmendBookingOptionsQuotationResponseSerializer

/**
 * Response dto for quotation details for amend booking.
 */
@Serializable(with = AmendBookingOptionsQuotationResponseSerializer::class)
public data class AmendBookingOptionsQuotationResponse(
  val data: AmendBookingQuotation?,
  val tourGradeCode: String,
  val errorType: AmendBookingTravellersErrorType? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Field order and the 1/0 presence flags before the nullable fields must match what CREATOR
   * reads back.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    if (data != null) {
      dest.writeInt(1)
      data.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(tourGradeCode)
    // errorType has its own flag, so data and errorType can both be present or both be absent.
    if (errorType != null) {
      dest.writeInt(1)
      errorType.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingOptionsQuotationResponse> =
        ParcelCreatorFactory(13)
  }
}
