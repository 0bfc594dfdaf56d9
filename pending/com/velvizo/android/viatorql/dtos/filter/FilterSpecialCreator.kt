package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

class FilterSpecialCreator : Parcelable.Creator<Filter.Special> {
    /**
     * The whole Parcel content is a single ValueTags.
     */
    override fun createFromParcel(parcel: Parcel) = Filter.Special(ValueTags.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int) = arrayOfNulls<Filter.Special>(size)
}
