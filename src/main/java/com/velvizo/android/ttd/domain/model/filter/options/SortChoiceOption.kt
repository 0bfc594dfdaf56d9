/*
 * Sort choice pairing a SortChoiceType with a selection flag, parcelled as the type's name then
 * the flag.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcel
import android.os.Parcelable
import unnamed.FilterOption
import unnamed.SortChoiceType

data class SortChoiceOption(
    val sortType: SortChoiceType,
    override val isSelected: Boolean,
) : FilterOption, Parcelable {

    companion object CREATOR : Parcelable.Creator<SortChoiceOption> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no constant, so the
         * name written by writeToParcel must resolve to an existing SortChoiceType constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            SortChoiceOption(
                sortType = SortChoiceType.valueOf(parcel.readString()!!),
                isSelected = parcel.readInt() == 1
            )

        override fun newArray(size: Int): Array<SortChoiceOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortType.name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
