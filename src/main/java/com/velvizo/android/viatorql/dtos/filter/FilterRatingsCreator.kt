/*
 * Rebuilds a Filter.Ratings from a parcel by reading a ValueTags through its creator and casting
 * it to ValueTags<RatingTag>.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

class FilterRatingsCreator : Parcelable.Creator<Filter.Ratings> {
    override fun createFromParcel(parcel: Parcel) = Filter.Ratings(ValueTags.CREATOR.createFromParcel(parcel) as ValueTags<RatingTag>)

    override fun newArray(size: Int) = arrayOfNulls<Filter.Ratings>(size)
}
