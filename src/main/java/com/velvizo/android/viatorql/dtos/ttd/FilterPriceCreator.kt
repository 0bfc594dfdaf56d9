/*
 * Restores Filter.Price from a Parcel by reading one ValueTags<PriceTag> at the current position.
 * Unlike the other filters, its tag type is non-nullable.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class FilterPriceCreator : Parcelable.Creator<Filter.Price> {
    override fun createFromParcel(parcel: Parcel): Filter.Price {
        return Filter.Price(parcelableCreator<ValueTags<PriceTag>>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Filter.Price?> {
        return arrayOfNulls(size)
    }
}
