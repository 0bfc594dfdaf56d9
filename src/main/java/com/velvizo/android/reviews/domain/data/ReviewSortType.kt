package com.velvizo.android.reviews.domain.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreator

/**
 * Order of a product's review list. BEST_MATCH only applies while a search term is set. Parcelled
 * by name (ParcelCreator kind 16).
 */
@Keep
enum class ReviewSortType : Parcelable {
    BEST_MATCH,
    FEATURED,
    DATE,
    RATING;

    // Sent by the review analytics events as the lower-case name, as the app's other analytics enums do.
    val analyticsName: String
        get() = name.lowercase()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ReviewSortType> = ParcelCreator<ReviewSortType>(16)

        // The sort a list opens with, and goes back to when a search term is cleared: the first of
        // the options that are always offered (DATE, RATING).
        @JvmField
        val DEFAULT: ReviewSortType = DATE

        val defaultSortType: ReviewSortType
            get() = DEFAULT
    }
}
