/*
 * Rebuilds a Filter.Languages from a parcel by reading a ValueTags with its CREATOR and casting
 * it, unchecked, to ValueTags<LanguageTag>.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

class LanguagesCreator : Parcelable.Creator<Filter.Languages> {
  override fun createFromParcel(parcel: Parcel): Filter.Languages =
      Filter.Languages(ValueTags.CREATOR.createFromParcel(parcel) as ValueTags<LanguageTag>)

  override fun newArray(size: Int): Array<Filter.Languages?> = arrayOfNulls(size)
}
