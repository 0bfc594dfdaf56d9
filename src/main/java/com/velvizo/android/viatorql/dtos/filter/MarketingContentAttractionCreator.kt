/*
 * Rebuilds a FilterProductsResponse.MarketingContent.Attraction from a parcel by reading one
 * shared Attraction through Attraction.CREATOR and wrapping it. newArray returns null-filled
 * arrays of the requested size.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Attraction

class MarketingContentAttractionCreator :
    Parcelable.Creator<FilterProductsResponse.MarketingContent.Attraction> {
  override
      fun createFromParcel(parcel: Parcel): FilterProductsResponse.MarketingContent.Attraction =
      FilterProductsResponse.MarketingContent.Attraction(Attraction.CREATOR.createFromParcel(parcel))

  override
      fun newArray(size: Int): Array<FilterProductsResponse.MarketingContent.Attraction?> =
      arrayOfNulls(size)
}
