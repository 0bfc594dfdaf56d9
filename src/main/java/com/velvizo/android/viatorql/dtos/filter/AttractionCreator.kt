/*
 * Rebuilds a Filter.Attraction from a parcel whose only content is its IdentifiableTags.
 */
package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable creator for [Filter.Attraction]
 */
class AttractionCreator: Parcelable.Creator<Filter.Attraction> {

    override fun createFromParcel(parcel: Parcel): Filter.Attraction {
        // Reading is left to IdentifiableTags.CREATOR, so the parcel must hold what that creator
        // expects here.
        val tags = IdentifiableTags.CREATOR.createFromParcel(parcel)
        return Filter.Attraction(tags)
    }

    override fun newArray(size: Int): Array<Filter.Attraction?> = arrayOfNulls(size)
}
