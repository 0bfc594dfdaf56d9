/*
 * Reconstructs a TagItem by reading a Tag through Tag.CREATOR at the parcel's current position,
 * mirroring TagItem.writeToParcel, which writes only the tag.
 */
package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Tag

class TagItemCreator : Parcelable.Creator<TypeaheadResponse.Result.TagItem?> {
    /**
     * The tag occupies the parcel from here onward.
     */
    override fun createFromParcel(parcel: Parcel): TypeaheadResponse.Result.TagItem =
        TypeaheadResponse.Result.TagItem(
            Tag.CREATOR.createFromParcel(parcel),
        )

    /**
     * Slots start as null.
     */
    override fun newArray(size: Int): Array<TypeaheadResponse.Result.TagItem?> = arrayOfNulls(size)
}
