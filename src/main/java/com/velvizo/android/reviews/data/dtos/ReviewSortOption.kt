package com.velvizo.android.reviews.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreator

/**
 * The sort order a reviews request sends: the request side of ReviewSortType (toReviewSortOption),
 * one constant for each of its constants. Parcelled by name (ParcelCreator kind 15).
 */
@Keep
enum class ReviewSortOption : Parcelable {
    BEST_MATCH,
    FEATURED,
    DATE,
    RATING;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewSortOption> = ParcelCreator<ReviewSortOption>(15)
    }
}
