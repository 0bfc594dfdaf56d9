/*
 * Rebuilds an ExchangeType enum constant from its name in a Parcel. A null name fails at the !!,
 * and an unknown name fails in valueOf.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class ExchangeTypeCreator: Parcelable.Creator<BookingVoucherInfo.ExchangeType> {
    override fun createFromParcel(parcel: Parcel): BookingVoucherInfo.ExchangeType = BookingVoucherInfo.ExchangeType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<BookingVoucherInfo.ExchangeType?> {
        return kotlin.arrayOfNulls<BookingVoucherInfo.ExchangeType>(size)
    }
}
