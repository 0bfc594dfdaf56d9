/*
 * Holds one rating filter option, with its title, rating and selection state, as a Parcelable.
 */
package com.velvizo.android.reviews.ui.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.uicomponentscompose.util.UiText
import unnamed.ParcelCreator

@Keep
data class ReviewRatingItemData(
    val title: UiText,
    val rating: Int,
    val isSelected: Boolean
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes title, rating, then selection, and the CREATOR must read them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeInt(rating)
        // Booleans are written as ints, true as 1 and false as 0.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewRatingItemData> = ParcelCreator(12)
    }
}
