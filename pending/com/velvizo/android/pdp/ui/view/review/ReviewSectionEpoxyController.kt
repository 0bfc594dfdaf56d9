/*
 * Builds the Epoxy models for a product's review section from ReviewSectionData. Each build adds a
 * header with a histogram click callback, then a capped run of reviews, then a see-all entry only
 * when reviews remain hidden. Both callbacks come in through the constructor and are handed to the
 * models unchanged.
 */
package com.velvizo.android.pdp.ui.view.review

import app.common.android.pdp.domain.review.Review
import app.common.android.pdp.domain.review.ReviewSectionData
import app.common.android.pdp.ui.epoxy.review.ReviewEpoxyModel
import app.common.android.pdp.ui.epoxy.review.ReviewHeaderEpoxyModel
import app.common.android.pdp.ui.epoxy.review.SeeAllReviewsEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController

class ReviewSectionEpoxyController(
    private val onSummaryHistogramClick: () -> Unit,
    private val seeAllAction: () -> Unit
) : TypedEpoxyController<ReviewSectionData>() {

    override fun buildModels(data: ReviewSectionData) {
        val reviews = data.reviews.restrictNumberOfReviews()

        // Fixed ids 0 and 1 for the header and see-all models share the id space with review.id
        // values.
        ReviewHeaderEpoxyModel().id(0).sectionData(data)
            .summaryHistogramClick { onSummaryHistogramClick() }
            .addTo(this)

        for (review in reviews) {
            ReviewEpoxyModel(review).id(review.id).showDivider(false).addTo(this)
        }
        if (checkSeeAll(data)) {
            SeeAllReviewsEpoxyModel().id(1).seeAllAction(seeAllAction).addTo(this)
        }
    }

    /**
     * Keeps every review when there is exactly one more than the limit,
     * otherwise trims the list to the limit.
     */
    private fun List<Review>.restrictNumberOfReviews() = when (this.size) {
        MAX_REVIEWS_TO_SHOW + 1 -> this
        else -> this.take(MAX_REVIEWS_TO_SHOW)
    }

    /**
     * With 5 reviews this is 5 > 4, so three are shown plus see-all. With 4 reviews, all four are
     * shown and see-all is not added. With 3 or fewer, all are shown and see-all is not added.
     */
    private fun checkSeeAll(data: ReviewSectionData) = data.reviews.size > MAX_REVIEWS_TO_SHOW + 1

    companion object {
        /**
         * The one-extra rule in restrictNumberOfReviews can raise the number shown to this value
         * plus one.
         */
        private const val MAX_REVIEWS_TO_SHOW = 3
    }
}
