/*
 * Rebuilds a Filter.Category from a parcel by reading one IdentifiableTags with its CREATOR and
 * wrapping it.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

class CategoryCreator : Parcelable.Creator<Filter.Category> {
  override fun createFromParcel(parcel: Parcel): Filter.Category =
      Filter.Category(IdentifiableTags.CREATOR.createFromParcel(parcel))

  override fun newArray(size: Int): Array<Filter.Category?> = arrayOfNulls(size)
}
