/*
 * Rebuilds a Filter.Nearby from a parcel by reading one IdentifiableTags with its CREATOR and
 * wrapping it.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

class NearbyCreator : Parcelable.Creator<Filter.Nearby> {
  override fun createFromParcel(parcel: Parcel): Filter.Nearby =
      Filter.Nearby(IdentifiableTags.CREATOR.createFromParcel(parcel))

  override fun newArray(size: Int): Array<Filter.Nearby?> = arrayOfNulls(size)
}
