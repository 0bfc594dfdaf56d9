/*
 * Rebuilds an UpdateUserActivityResponse from a parcel in which a leading int flag tells whether
 * an Error follows.
 */
package com.velvizo.android.useractivity.data.dtos

import android.os.Parcel
import android.os.Parcelable

class UpdateUserActivityResponseCreator : Parcelable.Creator<UpdateUserActivityResponse> {
  override fun createFromParcel(parcel: Parcel): UpdateUserActivityResponse {
    // A flag of 0 returns early with no error; any other value means the Error is read next from
    // the same parcel.
    parcel.readInt() == 0 && return UpdateUserActivityResponse(error = null)
    val error = UpdateUserActivityResponse.Error.CREATOR.createFromParcel(parcel)
    return UpdateUserActivityResponse(error)
  }

  override fun newArray(size: Int): Array<UpdateUserActivityResponse?> {
    return arrayOfNulls(size)
  }
}
