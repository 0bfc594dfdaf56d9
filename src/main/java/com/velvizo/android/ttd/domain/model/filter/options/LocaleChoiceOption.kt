/*
 * Selectable filter choice whose request value is a java.util.Locale; it is Parcelable by writing
 * its fields in a fixed order and reading them back the same way.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcel
import android.os.Parcelable
import unnamed.FilterOption
import java.util.Locale

data class LocaleChoiceOption(
    override val label: String,
    override val description: String? = null,
    override val isSelected: Boolean = false,
    override val isEnabled: Boolean = true,
    val apiValue: Locale,
) : ChoiceOption {

    /**
     * Matches on label and description only, so selection, enabled state and the Locale itself do
     * not affect sameness.
     */
    override fun isSameAs(other: FilterOption): Boolean {
        return other is LocaleChoiceOption && label == other.label && description == other.description
    }

    override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)

    companion object CREATOR : Parcelable.Creator<LocaleChoiceOption> {
        override fun createFromParcel(parcel: Parcel): LocaleChoiceOption {
            // Locale is stored through Java serialization, so reading returns a general object
            // that must be cast back; any change to the field order here must mirror
            // writeToParcel.
            return LocaleChoiceOption(
                label = parcel.readString()!!,
                description = parcel.readString(),
                isSelected = parcel.readInt() == 1,
                isEnabled = parcel.readInt() == 1,
                apiValue = parcel.readSerializable() as Locale,
            )
        }

        override fun newArray(size: Int): Array<LocaleChoiceOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeSerializable(apiValue)
    }
}
