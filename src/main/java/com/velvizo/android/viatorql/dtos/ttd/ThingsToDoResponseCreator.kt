/*
 * Rebuilds a ThingsToDoResponse from a Parcel by reading fields strictly in sequence, since a
 * Parcel holds no field names. The order is products, an int, a string, filters, marketing
 * content, then three optional parts: a MapPin list, more products and DebugInfo. Each optional
 * part sits behind an int flag, where 0 means null. Products use BaseProduct.CREATOR with no
 * per-item tag. Filters, pins and marketing content use readParcelable with this class's class
 * loader.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.BaseProduct

class ThingsToDoResponseCreator : Parcelable.Creator<ThingsToDoResponse> {
    override fun createFromParcel(parcel: Parcel): ThingsToDoResponse {
        val productCount = parcel.readInt()
        // A count of 3 runs the loop for index 0, 1 and 2. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException first.
        val products = ArrayList<BaseProduct>(productCount)
        var index = 0
        while (index != productCount) {
            index = run { products.add(BaseProduct.CREATOR.createFromParcel(parcel)); index + 1 }
        }
        val count = parcel.readInt()
        val text = parcel.readString()
        val filterCount = parcel.readInt()
        val filters = ArrayList<Filter>(filterCount)
        index = 0
        while (index != filterCount) {
            index = run { filters.add(parcel.readParcelable(ThingsToDoResponse::class.java.classLoader)); index + 1 }
        }
        val marketingContent = parcel.readParcelable<ThingsToDoResponse.MarketingContent>(ThingsToDoResponse::class.java.classLoader)
        var extraItems: ArrayList<MapPin>? = null
        // Example: flag 0 leaves extraItems null, while flag 1 followed by 2 reads two MapPins.
        if (parcel.readInt() != 0) {
            val extraCount = parcel.readInt()
            val items = ArrayList<MapPin>(extraCount)
            index = 0
            while (index != extraCount) {
                index = run { items.add(parcel.readParcelable(ThingsToDoResponse::class.java.classLoader)); index + 1 }
            }
            extraItems = items
        }

        var extraProducts: ArrayList<BaseProduct>? = null
        if (parcel.readInt() != 0) {
            val extraProductCount = parcel.readInt()
            val items = ArrayList<BaseProduct>(extraProductCount)
            index = 0
            while (index != extraProductCount) {
                index = run { items.add(BaseProduct.CREATOR.createFromParcel(parcel)); index + 1 }
            }
            extraProducts = items
        }

        var debugInfo: DebugInfo? = null
        if (parcel.readInt() != 0) {
            debugInfo = DebugInfo.CREATOR.createFromParcel(parcel)
        }

        return ThingsToDoResponse(products, count, text, filters, marketingContent, extraItems, extraProducts, debugInfo)
    }

    override fun newArray(size: Int): Array<ThingsToDoResponse?> = arrayOfNulls(size)
}
