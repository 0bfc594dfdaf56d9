/*
 * Selectable filter choice carrying an IntRange as its request value, with hand-written Parcel
 * serialization whose field order must match between writing and reading.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.IntRange
import unnamed.FilterOption

data class IntRangeChoiceOption(
    override val label: String,
    override val description: String? = null,
    override val isSelected: Boolean = false,
    override val isEnabled: Boolean = true,
    val apiValue: IntRange,
) : ChoiceOption {

    override fun withSelected(isSelected: Boolean): ChoiceOption {
        return copy(isSelected = isSelected)
    }

    /**
     * Identity ignores selection, enablement and apiValue, so a selected and an unselected copy of
     * the same option still match.
     */
    override fun isSameAs(other: FilterOption): Boolean {
        return other is IntRangeChoiceOption && label == other.label && description == other.description
    }

    companion object CREATOR : Parcelable.Creator<IntRangeChoiceOption> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; the !! holds because label
         * and apiValue are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) =
            IntRangeChoiceOption(
                label = parcel.readString()!!,
                description = parcel.readString(),
                isSelected = parcel.readInt() == 1,
                isEnabled = parcel.readInt() == 1,
                apiValue = parcel.readParcelable(IntRange::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<IntRangeChoiceOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats only 1 as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeParcelable(apiValue, flags)
    }
}
