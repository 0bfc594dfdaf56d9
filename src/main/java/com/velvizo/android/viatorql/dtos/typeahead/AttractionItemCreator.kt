/*
 * Rebuilds an AttractionItem by reading the wrapped Attraction straight from the parcel's current
 * position, matching AttractionItem.writeToParcel, which writes nothing but that value.
 */
package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Attraction

class AttractionItemCreator : Parcelable.Creator<TypeaheadResponse.Result.AttractionItem?> {
    override fun createFromParcel(parcel: Parcel): TypeaheadResponse.Result.AttractionItem =
        TypeaheadResponse.Result.AttractionItem(
            Attraction.CREATOR.createFromParcel(parcel),
        )

    /**
     * Returns a null-filled array of the requested size for Parcel to fill.
     */
    override fun newArray(size: Int): Array<TypeaheadResponse.Result.AttractionItem?> = arrayOfNulls(size)
}
