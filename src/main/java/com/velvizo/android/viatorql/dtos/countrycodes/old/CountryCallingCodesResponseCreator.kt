/*
 * Rebuilds a CountryCallingCodesResponse by reading the entry count written first, then reading
 * that many entries through CountryCode.CREATOR, which consumes two strings each.
 */
package com.velvizo.android.viatorql.dtos.countrycodes.old

import android.os.Parcel
import android.os.Parcelable

internal class CountryCallingCodesResponseCreator
    : Parcelable.Creator<CountryCallingCodesResponse>
{
  override fun createFromParcel(parcel: Parcel): CountryCallingCodesResponse {
    val size = parcel.readInt()
    val list = ArrayList<CountryCallingCodesResponse.CountryCode>(size)
    var i = 0
    // A count of 0 skips the loop and yields an empty list.
    while (i != size) {
      list.add(CountryCallingCodesResponse.CountryCode.CREATOR.createFromParcel(parcel))
      i++
    }
    return CountryCallingCodesResponse(list)
  }

  override fun newArray(size: Int): Array<CountryCallingCodesResponse?> {
    return arrayOfNulls(size)
  }
}
