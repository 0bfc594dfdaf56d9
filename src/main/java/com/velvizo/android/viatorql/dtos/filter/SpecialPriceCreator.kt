/*
 * Rebuilds a Filter.SpecialPrice from a parcel holding its ValueTags of SpecialFilter values.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.SpecialFilter

/**
 * Parcelable creator for [Filter.SpecialPrice]
 */
class SpecialPriceCreator: Parcelable.Creator<Filter.SpecialPrice> {

    override fun createFromParcel(parcel: Parcel): Filter.SpecialPrice {
        // ValueTags.CREATOR is star-typed, so this cast to the SpecialFilter type argument is
        // unchecked because generics are erased.
        val tags = ValueTags.CREATOR.createFromParcel(parcel) as ValueTags<SpecialFilter>
        return Filter.SpecialPrice(tags)
    }

    override fun newArray(size: Int): Array<Filter.SpecialPrice?> = arrayOfNulls(size)
}
