/*
 * Rebuilds a Filter.Price from a parcel by reading its header string first, then a PriceTag
 * through PriceTag's creator.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

class FilterPriceCreator : Parcelable.Creator<Filter.Price> {
    override fun createFromParcel(parcel: Parcel) =
        Filter.Price(parcel.readString()!!, PriceTag.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int) = arrayOfNulls<Filter.Price>(size)
}
