/*
 * Rebuilds a Filter.Special from a parcel by reading a ValueTags through its creator and casting
 * it to ValueTags<SpecialFilter>.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.SpecialFilter

class FilterSpecialCreator : Parcelable.Creator<Filter.Special> {
    override fun createFromParcel(parcel: Parcel) = Filter.Special(ValueTags.CREATOR.createFromParcel(parcel) as ValueTags<SpecialFilter>)

    override fun newArray(size: Int) = arrayOfNulls<Filter.Special>(size)
}
