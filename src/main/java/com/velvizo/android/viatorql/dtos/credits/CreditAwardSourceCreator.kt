/*
 * Reads a CreditAward.Source from a Parcel as a single string, the booking id, and a null string
 * throws through !!.
 */
package com.velvizo.android.viatorql.dtos.credits

import android.os.Parcel
import android.os.Parcelable

class CreditAwardSourceCreator : Parcelable.Creator<CreditAward.Source> {
  override fun createFromParcel(parcel: Parcel): CreditAward.Source = CreditAward.Source(
      parcel.readString()!!)

  override fun newArray(size: Int) = arrayOfNulls<CreditAward.Source?>(size)
}
