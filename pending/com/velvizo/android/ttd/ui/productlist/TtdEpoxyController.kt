/*
 * Builds the product list screen from a ProductListState. The order is an optional header and
 * divider, then the filter bar in every non-null state, then either loaded results or loading
 * placeholders. Static rows use small fixed ids and each product uses its own id, so Epoxy can
 * match rows across rebuilds. filterBarIndex records where the filter bar landed during the last
 * build so that outside code can find it.
 */
package com.velvizo.android.ttd.ui.productlist

import app.mobile.core.common.epoxy.ProgressBarModel
import app.mobile.core.ttd.data.Product
import app.mobile.core.ttd.ui.productlist.OverfilteredCtaType
import app.mobile.core.ttd.ui.productlist.ProductClickListener
import app.mobile.core.ttd.ui.productlist.ProductListState
import app.mobile.core.ttd.ui.productlist.item.DividerModel
import app.mobile.core.ttd.ui.productlist.item.FilterBarModel
import app.mobile.core.ttd.ui.productlist.item.HeaderModel
import app.mobile.core.ttd.ui.productlist.item.LoadingModel
import app.mobile.core.ttd.ui.productlist.item.OverfilteredCtaModel
import app.mobile.core.ttd.ui.productlist.item.PlaceholderModel
import app.mobile.core.ttd.ui.productlist.item.ProductModel
import app.mobile.core.ttd.ui.productlist.item.ResultCountModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.mobile.android.R

class TtdEpoxyController(
    private val clickListener: ProductClickListener
) : TypedEpoxyController<ProductListState>() {

    /**
     * Adapter position of the filter bar in the most recent build; it is written only by
     * addFilterBar and is read-only outside.
     */
    var filterBarIndex: Int = 0
        private set

    private fun addFilterBar() {
        // modelCountBuiltSoFar counts models added earlier in this build: 2 when the header and
        // divider were added, otherwise 0.
        filterBarIndex = modelCountBuiltSoFar
        FilterBarModel()
            .id(2)
            .addTo(this)
    }

    private fun showContent(
        products: List<Product>,
        totalCount: Int,
        isLoadingMore: Boolean,
        overfilteredCtaType: OverfilteredCtaType?
    ) {
        // The call-to-action comes before the count. With NO_RESULTS the method returns right
        // after it, so no count, products or progress bar are added.
        overfilteredCtaType?.let {
            OverfilteredCtaModel()
                .id(3)
                .type(it)
                .clearFilterClickListener { clickListener.onClearFilters() }
                .addTo(this)

            val isEmptyResult = overfilteredCtaType === OverfilteredCtaType.NO_RESULTS
            if (isEmptyResult) {
                return
            }
        }

        // Id 4 is also used by LoadingModel, but buildModels calls only one of showContent and
        // showLoading per build.
        ResultCountModel()
            .id(4)
            .count(totalCount)
            .topMargin(R.dimen.sg_page_margin)
            .addTo(this)

        products.forEach { product ->
            ProductModel()
                .id(product.id)
                .onPhotoClickListener { clickListener.onProductClicked(product.id) }
                .onCtaClickListener {
                    clickListener.onProductCtaClicked(
                        product.id,
                        product.title,
                        product.location.id
                    )
                }
                .onSaveClickListener { clickListener.onProductSaveClicked(product.id) }
                .product(product)
                .addTo(this)
        }

        // The progress bar is appended after the last product while more results load.
        if (isLoadingMore) {
            ProgressBarModel()
                .id(7)
                .topPadding(R.dimen.progress_bar_top_padding)
                .addTo(this)
        }
    }

    private fun showLoading() {
        LoadingModel()
            .id(4)
            .topMargin(R.dimen.sg_page_margin)
            .addTo(this)

        PlaceholderModel()
            .id(5)
            .addTo(this)

        PlaceholderModel()
            .id(6)
            .addTo(this)
    }

    override fun buildModels(data: ProductListState?) {
        data?.run {
            // The header and divider are added together, and only when the header is non-null.
            result.header?.let { header ->
                HeaderModel()
                    .id(0)
                    .text(header)
                    .addTo(this@TtdEpoxyController)

                DividerModel()
                    .id(1)
                    .addTo(this@TtdEpoxyController)
            }

            addFilterBar()

            // A state other than Loaded or Loading gets only the header and the filter bar.
            when (this) {
                is ProductListState.Loaded -> {
                    // Running on result means products, totalCount, isLoadingMore and
                    // overfilteredCtaType are read from the result.
                    result.run {
                        showContent(products, totalCount, isLoadingMore, overfilteredCtaType)
                    }
                }
                is ProductListState.Loading -> {
                    showLoading()
                }
            }
        }
    }
}
