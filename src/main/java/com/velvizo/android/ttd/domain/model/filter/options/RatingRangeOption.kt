/*
 * Rating filter choice described by a star count and an IntRange request value, with an optional
 * text label or string resource for display. It is parcelled by hand, encoding the nullable
 * resource id as a presence flag so null survives the round trip.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.velvizo.android.common.IntRange
import unnamed.FilterOption

data class RatingRangeOption(
    val label: String? = null,
    @StringRes val fallbackLabelRes: Int? = null,
    val numOfStars: Float,
    val apiValue: IntRange,
    override val isSelected: Boolean = false
) : FilterOption, Parcelable {

    fun withSelected(isSelected: Boolean): RatingRangeOption {
        return copy(isSelected = isSelected)
    }

    /**
     * Sameness uses label and star count only; fallbackLabelRes, apiValue and selection do not
     * take part.
     */
    override fun isSameAs(other: FilterOption): Boolean {
        return other is RatingRangeOption && label == other.label && numOfStars == other.numOfStars
    }

    companion object CREATOR : Parcelable.Creator<RatingRangeOption> {
        override fun createFromParcel(parcel: Parcel): RatingRangeOption {
            // The fallback resource is read as a flag and then, only when the flag is non-zero,
            // the id; for example, writing 1 then 42 restores 42, while a lone 0 restores null.
            return RatingRangeOption(
                label = parcel.readString(),
                fallbackLabelRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                numOfStars = parcel.readFloat(),
                apiValue = parcel.readParcelable(IntRange::class.java.classLoader)!!,
                isSelected = parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<RatingRangeOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // Presence flag, followed by the value when present
        val fallbackLabelRes = fallbackLabelRes
        if (fallbackLabelRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fallbackLabelRes)
        }
        parcel.writeFloat(numOfStars)
        parcel.writeParcelable(apiValue, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
