/*
 * Reads a CountryCode back as dialling code, then country name, the same order
 * CountryCode.writeToParcel writes them.
 */
package com.velvizo.android.viatorql.dtos.countrycodes.old

import android.os.Parcel
import android.os.Parcelable

internal class CountryCodeCreator :
    Parcelable.Creator<CountryCallingCodesResponse.CountryCode> {
  override fun createFromParcel(parcel: Parcel): CountryCallingCodesResponse.CountryCode {
    // A null string in the parcel makes !! throw NullPointerException.
    return CountryCallingCodesResponse.CountryCode(
        parcel.readString()!!,
        parcel.readString()!!
    )
  }

  override fun newArray(size: Int): Array<CountryCallingCodesResponse.CountryCode?> {
    return arrayOfNulls(size)
  }
}
