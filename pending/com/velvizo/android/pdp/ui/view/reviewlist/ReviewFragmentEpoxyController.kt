package com.velvizo.android.pdp.ui.view.reviewlist

import app.mobile.core.product.data.reviews.ReviewSectionData
import app.mobile.core.product.details.view.reviews.ReviewEpoxyModel
import app.mobile.core.product.details.view.reviews.ReviewHeaderEpoxyModel
import app.mobile.core.product.details.view.reviews.ReviewSummaryEpoxyModel
import app.mobile.core.ui.paging.LoadMoreEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController

class ReviewFragmentEpoxyController() :
    TypedEpoxyController<ReviewFragmentEpoxyController.ReviewEpoxyData>() {

    private fun loadData(data: ReviewSectionData) {
        add(ReviewSummaryEpoxyModel().apply {
            // The summary and header take fixed ids 0 and 1, and reviews below take their list
            // index plus 2 as id.
            id(0)
            summary(data.summary)
        })
        add(ReviewHeaderEpoxyModel().apply {
            id(1)
            showHeader(true)
            totalCount(data.summary.totalCount)
        })
        data.reviews.forEachIndexed { i, review ->
            add(ReviewEpoxyModel(review).apply {
                id((i + 2).toLong())
            })
        }
    }

    private fun possiblyShowLoadMoreView(data: ReviewSectionData, loadMore: Boolean) {
        if (loadMore) {
            add(LoadMoreEpoxyModel().apply {
                // The id is offset past the review indices so it never equals one; with 25 reviews
                // the review ids run 2 to 26 and this one is 35.
                id((data.reviews.size + 10).toLong())
            })
        }
    }

    override fun buildModels(epoxyData: ReviewEpoxyData) {
        // When the data is not valid, nothing is added and the list renders empty, without a
        // load-more row.
        epoxyData.data
            .takeIf { it.isValid() }
            ?.also { sectionData ->
                loadData(sectionData)
                possiblyShowLoadMoreView(sectionData, epoxyData.loadMore)
            }
    }

    /**
     * loadMore decides whether the paging row is appended after the reviews.
     */
    data class ReviewEpoxyData(
        val data: ReviewSectionData,
        val loadMore: Boolean
    )
}
