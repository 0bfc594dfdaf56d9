/*
 * Restores Filter.Rating from a Parcel. Its parcel form is one ValueTags<RatingTag?>, which the
 * parcelize creator for that type reads at the current position before it is wrapped.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class FilterRatingCreator : Parcelable.Creator<Filter.Rating> {
    override fun createFromParcel(parcel: Parcel): Filter.Rating {
        return Filter.Rating(parcelableCreator<ValueTags<RatingTag?>>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<Filter.Rating?> {
        return arrayOfNulls(size)
    }
}
