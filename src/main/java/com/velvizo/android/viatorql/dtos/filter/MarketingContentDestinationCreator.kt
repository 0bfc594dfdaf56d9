/*
 * Rebuilds a FilterProductsResponse.MarketingContent.Destination from a parcel by reading one
 * shared Destination and wrapping it as the only field. The Destination's creator is obtained
 * through parcelize's parcelableCreator.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.parcelize.parcelableCreator

class MarketingContentDestinationCreator :
    Parcelable.Creator<FilterProductsResponse.MarketingContent.Destination> {
  override
      fun createFromParcel(parcel: Parcel): FilterProductsResponse.MarketingContent.Destination =
      FilterProductsResponse.MarketingContent.Destination(parcelableCreator<Destination>().createFromParcel(parcel))

  override
      fun newArray(size: Int): Array<FilterProductsResponse.MarketingContent.Destination?> =
      arrayOfNulls(size)
}
