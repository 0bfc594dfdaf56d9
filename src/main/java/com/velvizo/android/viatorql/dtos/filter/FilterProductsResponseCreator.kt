/*
 * Rebuilds a FilterProductsResponse from a parcel by reading fields in a fixed order. The order is
 * product count and products, total count, rounded total string, marketing content, filter count
 * and filters, then an int flag for debug info. Reads must follow the order the object was written
 * in, or every later value is misread.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import java.util.ArrayList
import unnamed.StaticHelpers
import kotlinx.parcelize.parcelableCreator

class FilterProductsResponseCreator : Parcelable.Creator<FilterProductsResponse> {
  override fun createFromParcel(parcel: Parcel): FilterProductsResponse {
    val productCount = parcel.readInt()
    // A negative count makes the ArrayList constructor throw IllegalArgumentException. A count of
    // 0 skips the loop and leaves the list empty.
    val products = ArrayList<BaseProduct>(productCount)
    var filterIndex = 0
    var productIndex = 0
    while (productIndex != productCount) {
      // The loop ends only when the index returned by the helper equals productCount exactly.
      productIndex = StaticHelpers.addCreatedFromParcel(BaseProduct.CREATOR, parcel, products,
          productIndex, 1)
    }
    val totalNumberOfFilteredProducts = parcel.readInt()
    val roundedTotalNumberOfFilteredProducts = parcel.readString()
    val marketingContent = parcel.readParcelable<FilterProductsResponse.MarketingContent>(
        FilterProductsResponse::class.java.classLoader)
    val filterCount = parcel.readInt()
    val filters = ArrayList<Filter>(filterCount)
    while (filterIndex != filterCount) {
      filterIndex = run { filters.add(parcel.readParcelable(FilterProductsResponse::class.java.classLoader)); filterIndex + 1 }
    }
    // A flag of 0 means no DebugInfo was written. Any other value means a DebugInfo follows.
    val debugInfo = if (parcel.readInt() == 0) null else parcelableCreator<DebugInfo>().createFromParcel(parcel)
    return FilterProductsResponse(products, totalNumberOfFilteredProducts,
        roundedTotalNumberOfFilteredProducts, marketingContent, filters, debugInfo)
  }

  override fun newArray(size: Int): Array<FilterProductsResponse?> = arrayOfNulls(size)
}
