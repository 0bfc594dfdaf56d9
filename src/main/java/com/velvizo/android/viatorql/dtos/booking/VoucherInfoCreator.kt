/*
 * Rebuilds a Content.VoucherInfo from a Parcel by passing the parcel straight to
 * BookingVoucherInfo's creator. The parcel is left wherever that creator stops reading.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers.Content.VoucherInfo

public class VoucherInfoCreator :
  Parcelable.Creator<VoucherInfo> {
  override fun createFromParcel(parcel: Parcel): VoucherInfo = VoucherInfo(
    voucherInfo = BookingVoucherInfo.CREATOR.createFromParcel(parcel)
    )

  override fun newArray(size: Int): Array<VoucherInfo?> = arrayOfNulls<VoucherInfo?>(size)
}
