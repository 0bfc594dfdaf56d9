/*
 * Holds one sort option, with its title, sort type and selection state, as a Parcelable.
 */
package com.velvizo.android.reviews.ui.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.uicomponentscompose.util.UiText
import unnamed.ParcelCreator

@Keep
data class ReviewSortItemData(
    val title: UiText,
    val sortType: ReviewSortType,
    val isSelected: Boolean
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        // The sort type writes itself with its own writeToParcel, between the title and the
        // selection flag.
        sortType.writeToParcel(dest, flags)
        // Selection is stored as 1 or 0, and the CREATOR must read the fields in this order.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewSortItemData> = ParcelCreator(14)

    }
}
