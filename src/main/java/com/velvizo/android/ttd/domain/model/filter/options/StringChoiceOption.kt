/*
 * Selectable filter choice whose request value is a plain string; unlike its siblings, apiValue
 * comes before the flags in both the constructor and the parcel layout.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcel
import android.os.Parcelable
import unnamed.FilterOption

data class StringChoiceOption(
    override val label: String,
    override val description: String? = null,
    val apiValue: String,
    override val isSelected: Boolean = false,
    override val isEnabled: Boolean = true,
) : ChoiceOption {

    /**
     * Only label and description decide sameness, so two options with different apiValue but the
     * same text count as the same.
     */
    override fun isSameAs(other: FilterOption): Boolean {
        return other is StringChoiceOption && label == other.label && description == other.description
    }

    override fun withSelected(isSelected: Boolean): StringChoiceOption {
        return copy(isSelected = isSelected)
    }

    companion object CREATOR : Parcelable.Creator<StringChoiceOption> {
        /**
         * Read order is label, description, apiValue, isSelected, isEnabled, mirroring
         * writeToParcel; both !! reads rely on the non-null label and apiValue.
         */
        override fun createFromParcel(parcel: Parcel) = StringChoiceOption(
            label = parcel.readString()!!,
            description = parcel.readString(),
            apiValue = parcel.readString()!!,
            isSelected = parcel.readInt() == 1,
            isEnabled = parcel.readInt() == 1,
        )

        override fun newArray(size: Int): Array<StringChoiceOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(apiValue)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }
}
