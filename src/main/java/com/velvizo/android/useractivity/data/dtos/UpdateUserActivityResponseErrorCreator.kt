/*
 * Rebuilds an Error constant from its name, stored as a string in the parcel.
 */
package com.velvizo.android.useractivity.data.dtos

import android.os.Parcel
import android.os.Parcelable

class UpdateUserActivityResponseErrorCreator : Parcelable.Creator<UpdateUserActivityResponse.Error> {
  override fun createFromParcel(parcel: Parcel): UpdateUserActivityResponse.Error {
    // A null string throws NullPointerException, and a name with no matching constant throws from
    // valueOf.
    val paramName = UpdateUserActivityResponse.Error.valueOf(parcel.readString()!!)
    return paramName
  }

  override fun newArray(size: Int): Array<UpdateUserActivityResponse.Error?> {
    return arrayOfNulls(size)
  }
}
