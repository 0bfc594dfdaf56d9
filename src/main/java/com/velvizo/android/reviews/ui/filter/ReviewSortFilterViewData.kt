/*
 * Bundles the rating and sort option lists with their titles for the filter screen, so they can be
 * parcelled as one value.
 */
package com.velvizo.android.reviews.ui.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.uicomponentscompose.util.UiText
import unnamed.ParcelCreator
import unnamed.MiscUtils3

@Keep
data class ReviewSortFilterViewData(
    val ratingsTitle: UiText,
    val ratingOptions: List<ReviewRatingItemData>,
    val sortTitle: UiText,
    val sortOptions: List<ReviewSortItemData>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order is ratingsTitle, ratingOptions, sortTitle, sortOptions, and the CREATOR must
     * read them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(ratingsTitle, flags)
        // Each list passes through MiscUtils3.writeSizeAndIterator, and every element it yields is
        // cast and written with its own writeToParcel.
        MiscUtils3.writeSizeAndIterator(ratingOptions, dest).forEach {
            (it as ReviewRatingItemData).writeToParcel(dest, flags)
        }
        dest.writeParcelable(sortTitle, flags)
        MiscUtils3.writeSizeAndIterator(sortOptions, dest).forEach {
            (it as ReviewSortItemData).writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewSortFilterViewData> = ParcelCreator(13)

    }
}
