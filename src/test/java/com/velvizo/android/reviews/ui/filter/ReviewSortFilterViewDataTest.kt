/*
 * Checks that ReviewSortFilterViewData keeps its titles, rating chips and sort choices across a
 * Parcel round trip. shown flattens a value into strings, resolving each UiText against the
 * application context. The comparison therefore covers both string-resource and dynamic titles
 * along with ratings, sort types and selection flags.
 */
package com.velvizo.android.reviews.ui.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The review list hands its rating chips and sort choices to the filter and sort screen; they arrive through a parcel. */
@RunWith(RobolectricTestRunner::class)
class ReviewSortFilterViewDataTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each chip reads as "title|rating|selected", for example "4 stars|4|true", and each sort
     * choice as "title|sortType|selected".
     */
    private fun shown(data: ReviewSortFilterViewData) =
        listOf(data.ratingsTitle.resolve(context), data.sortTitle.resolve(context)) +
            data.ratingOptions.map { "${it.title.resolve(context)}|${it.rating}|${it.isSelected}" } +
            data.sortOptions.map { "${it.title.resolve(context)}|${it.sortType}|${it.isSelected}" }

    @Test
    fun ratingChipsAndSortChoicesSurviveTheParcel() {
        // The selection flags are mixed within each list, so a flag lost or swapped in the parcel
        // changes the expected strings.
        val data = ReviewSortFilterViewData(
            UiText.StringResource(R.string.velvizo_native_reviews_rating_filter_title),
            listOf(ReviewRatingItemData(UiText.StringResource(R.string.tags_category_tag_5_star), 5, false),
                ReviewRatingItemData(UiText.StringResource(R.string.tags_category_tag_4_star), 4, true)),
            UiText.StringResource(R.string.ttd_filters_sort),
            listOf(ReviewSortItemData(UiText.DynamicString("Most recent"), ReviewSortType.DATE, true),
                ReviewSortItemData(UiText.DynamicString("Highest rated"), ReviewSortType.RATING, false)))

        // The pooled parcel is recycled in finally, even if reading throws or the cast fails.
        val parcel = Parcel.obtain()
        val read = try {
            parcel.writeParcelable(data, 0)
            // The write leaves the position at the end, so it is rewound before reading.
            parcel.setDataPosition(0)
            parcel.readParcelable<Parcelable>(ReviewSortFilterViewData::class.java.classLoader) as ReviewSortFilterViewData
        } finally {
            parcel.recycle()
        }

        assertEquals(listOf("Rating", "Sort", "5 stars|5|false", "4 stars|4|true", "Most recent|DATE|true", "Highest rated|RATING|false"),
            shown(read))
    }
}
