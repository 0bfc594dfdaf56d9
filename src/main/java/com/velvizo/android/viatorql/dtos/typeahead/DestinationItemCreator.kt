/*
 * Reads a DestinationItem back from a parcel by letting Destination's own creator consume the
 * bytes at the current position, which is all DestinationItem.writeToParcel wrote.
 */
package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.parcelize.parcelableCreator

class DestinationItemCreator : Parcelable.Creator<TypeaheadResponse.Result.DestinationItem?> {
    /**
     * parcelableCreator returns the Parcelable.Creator declared by Destination itself.
     */
    override fun createFromParcel(parcel: Parcel): TypeaheadResponse.Result.DestinationItem =
        TypeaheadResponse.Result.DestinationItem(
            parcelableCreator<Destination>().createFromParcel(parcel),
        )

    /**
     * Produces an array of nulls of the given length.
     */
    override fun newArray(size: Int): Array<TypeaheadResponse.Result.DestinationItem?> = arrayOfNulls(size)
}
