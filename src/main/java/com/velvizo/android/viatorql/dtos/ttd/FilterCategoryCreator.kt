package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable

class FilterCategoryCreator : Parcelable.Creator<Filter.Category> {
    override fun createFromParcel(parcel: Parcel): Filter.Category {
        // Category writes only its tags, inline and with no null flag.
        return Filter.Category(IdentifiableTags.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Filter.Category?> {
        return arrayOfNulls(size)
    }
}
