/*
 * Restores Filter.Special from a Parcel by reading a single ValueTags<SpecialFilter?> at the
 * current position and wrapping it. Its tag type is SpecialFilter rather than a class ending in
 * Tag.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import unnamed.SpecialFilter

class FilterSpecialCreator : Parcelable.Creator<Filter.Special> {
    override fun createFromParcel(parcel: Parcel): Filter.Special {
        return Filter.Special(parcelableCreator<ValueTags<SpecialFilter?>>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Filter.Special?> {
        return arrayOfNulls(size)
    }
}
