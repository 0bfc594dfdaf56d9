/*
 * Gathers a title, product items, a count, an optional attraction, destination, filters and map
 * data, and two debug fields, and writes them to a Parcel in declaration order. Lists are written
 * as a count followed by each item inline. Each optional nested object is preceded by a 0/1
 * presence marker, and debugInfoData relies on writeString, which accepts null. A reader must
 * consume exactly this sequence.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.velvizo.android.ttd.domain.model.filter.Filters

import unnamed.ParcelableCreator

data class TtdData(
    val title: String = "",
    val productListItems: List<ProductItem>,
    val productCount: ProductCount,
    val attractionData: TtdAttractionData?,
    val destinationData: TtdDestinationData?,
    val filters: Filters?,
    val ttdMapData: TtdMapData? = null,
    val debugInfoData: String? = null,
    val searchDebugInfo: FreeTextSearchDebugInfoDomainModel? = null
) : Parcelable {

    /**
     * Builds an empty value with no products and a zero count, and leaves the last three fields at
     * their null defaults.
     */
    constructor() : this(
        title = "",
        productListItems = emptyList(),
        productCount = ProductCount(0, "0"),
        attractionData = null,
        destinationData = null,
        filters = null
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TtdData> = ParcelableCreator(28)
    }
    override fun describeContents() = 0
    /**
     * For TtdData() this writes the empty title, then 0, then the count's fields, then four 0
     * markers, a null string and a final 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(productListItems.size)
        for (item in productListItems) {
            item.writeToParcel(dest, flags)
        }
        productCount.writeToParcel(dest, flags)
        val attraction = attractionData
        if (attraction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attraction.writeToParcel(dest, flags)
        }
        val destination = destinationData
        if (destination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            destination.writeToParcel(dest, flags)
        }
        val currentFilters = filters
        if (currentFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentFilters.writeToParcel(dest, flags)
        }
        val mapData = ttdMapData
        if (mapData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mapData.writeToParcel(dest, flags)
        }
        dest.writeString(debugInfoData)
        val debugInfo = searchDebugInfo
        if (debugInfo == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        debugInfo.writeToParcel(dest, flags)
    }
}
