/*
 * Reads a CreditAward.Status from a Parcel by its constant name, and an unknown name makes valueOf
 * throw IllegalArgumentException.
 */
package com.velvizo.android.viatorql.dtos.credits

import android.os.Parcel
import android.os.Parcelable

class CreditAwardStatusCreator : Parcelable.Creator<CreditAward.Status> {
  override fun createFromParcel(parcel: Parcel): CreditAward.Status =
      CreditAward.Status.valueOf(parcel.readString()!!)

  override fun newArray(size: Int) = arrayOfNulls<CreditAward.Status?>(size)
}
