/*
 * Restores a GeoLocationItem from a parcel by delegating to GeoLocation's creator at the current
 * read position, the counterpart of GeoLocationItem.writeToParcel, which writes only the inner
 * GeoLocation.
 */
package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import kotlinx.parcelize.parcelableCreator

class GeoLocationItemCreator : Parcelable.Creator<TypeaheadResponse.Result.GeoLocationItem?> {
    /**
     * The returned item wraps whatever GeoLocation the creator reads from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): TypeaheadResponse.Result.GeoLocationItem =
        TypeaheadResponse.Result.GeoLocationItem(
            parcelableCreator<GeoLocation>().createFromParcel(parcel),
        )

    /**
     * Array slots start as null.
     */
    override fun newArray(size: Int): Array<TypeaheadResponse.Result.GeoLocationItem?> = arrayOfNulls(size)
}
