/*
 * Selectable filter choice whose request value is a list of strings, parcelled field by field with
 * the list written last.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcel
import android.os.Parcelable
import unnamed.FilterOption

data class StringListChoiceOption(
    override val label: String,
    override val description: String? = null,
    override val isSelected: Boolean = false,
    override val isEnabled: Boolean = true,
    val apiValue: List<String>,
) : ChoiceOption {

    /**
     * Returns ChoiceOption rather than this type, so callers needing apiValue must cast the
     * result.
     */
    override fun withSelected(isSelected: Boolean): ChoiceOption {
        return copy(isSelected = isSelected)
    }

    /**
     * Label and description decide sameness; the list contents do not.
     */
    override fun isSameAs(other: FilterOption): Boolean {
        return other is StringListChoiceOption && label == other.label && description == other.description
    }

    companion object CREATOR : Parcelable.Creator<StringListChoiceOption> {
        override fun createFromParcel(parcel: Parcel) =
            StringListChoiceOption(
                label = parcel.readString()!!,
                description = parcel.readString(),
                isSelected = parcel.readInt() == 1,
                isEnabled = parcel.readInt() == 1,
                apiValue = ArrayList<String>().apply {
                    // Fills the fresh empty ArrayList with the written strings in their original
                    // order, so an empty list comes back empty.
                    parcel.readStringList(this)
                },
            )

        override fun newArray(size: Int): Array<StringListChoiceOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeStringList(apiValue)
    }
}
