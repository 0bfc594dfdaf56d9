/*
 * Turns a FilterState into an Epoxy list of filter widgets, at most one model per filter.
 * buildModels walks the state's filters in order and derives each model's id from the section its
 * FilterType maps to. It then dispatches on the filter's concrete class to a builder that wires
 * the widget's callbacks back to the FilterListener. User choices therefore leave through the
 * listener rather than changing any state held here. Because ids come from sections, two filters
 * of the same type would produce models with the same id.
 */
package com.velvizo.android.ttd.ui.filter

import app.mobile.core.ttd.data.filter.model.FilterType
import app.mobile.core.ttd.data.filter.model.MultiChoiceFilter
import app.mobile.core.ttd.data.filter.model.PriceFilter
import app.mobile.core.ttd.data.filter.model.RatingFilter
import app.mobile.core.ttd.data.filter.model.SingleChoiceRangeFilter
import app.mobile.core.ttd.ui.filter.FilterListener
import app.mobile.core.ttd.ui.filter.FilterState
import app.mobile.core.ttd.ui.filter.item.MultiChoiceFilterModel
import app.mobile.core.ttd.ui.filter.item.PriceFilterModel
import app.mobile.core.ttd.ui.filter.item.RatingFilterModel
import app.mobile.core.ttd.ui.filter.item.SingleChoiceRangeFilterModel
import com.airbnb.epoxy.TypedEpoxyController
import kotlin.NoWhenBranchMatchedException

class TtdFilterEpoxyController(private val listener: FilterListener) : TypedEpoxyController<FilterState>() {

    enum class FilterSection {
        CATEGORY, PRICE, PRICE_SPECIALS, RATING, TIME_OF_DAY, DURATION, MORE_SPECIALS
    }

    override fun buildModels(data: FilterState?) {
        data?.run {
            filters?.forEach {
                // Example: a FilterType with ordinal 3 maps to RATING, so its model gets id 3.
                val sectionId = mapToFilterSection(it.type).ordinal
                // A filter matching none of these four classes adds no model.
                when (it) {
                    is MultiChoiceFilter -> addMultiChoiceFilter(sectionId, it)
                    is SingleChoiceRangeFilter -> addSingleChoiceRangeFilter(sectionId, it)
                    is PriceFilter -> addPriceFilter(sectionId, it)
                    is RatingFilter -> addRatingFilter(sectionId, it)
                }
            }
            return@run
        }
    }

    // Filter types map to sections in declaration order.
    private fun mapToFilterSection(filterType: FilterType): FilterSection =
        when (filterType.ordinal) {
            // The mapping goes by position, not by name, so reordering or inserting a FilterType
            // constant shifts every later section and id. An ordinal of 7 or more throws
            // NoWhenBranchMatchedException out of buildModels.
            0 -> FilterSection.CATEGORY
            1 -> FilterSection.PRICE
            2 -> FilterSection.PRICE_SPECIALS
            3 -> FilterSection.RATING
            4 -> FilterSection.TIME_OF_DAY
            5 -> FilterSection.DURATION
            6 -> FilterSection.MORE_SPECIALS
            else -> throw NoWhenBranchMatchedException()
        }

    private fun addMultiChoiceFilter(epoxyId: Int, filter: MultiChoiceFilter?) {
        filter?.let {
            // Filters with no options are skipped, so no empty section appears.
            if (it.options.isEmpty()) {
                return@let
            }
            MultiChoiceFilterModel().apply {
                id(epoxyId)
                title(it.title)
                clearingAllowed(8)
                filter(it)
                // Both callbacks pass it.type so the listener can tell which multi-choice filter
                // changed.
                onSelectedListener { selectedItem -> listener.onMultiChoiceSelected(it.type, selectedItem) }
                onCleared { listener.onMultiChoiceCleared(it.type) }
            }.also { add(it) }
        }
    }

    /**
     * Unlike the other builders, this one has no emptiness check, so the model is added whenever
     * the filter is non-null.
     */
    private fun addPriceFilter(epoxyId: Int, filter: PriceFilter?) {
        filter?.let {
            PriceFilterModel().apply {
                id(epoxyId)
                filter(it)
                onPriceUpdated { priceRange -> listener.onPriceSelected(priceRange) }
            }.also { add(it) }
        }
    }

    private fun addRatingFilter(epoxyId: Int, filter: RatingFilter?) {
        filter?.let {
            if (it.options.isEmpty()) {
                return@let
            }
            RatingFilterModel().apply {
                id(epoxyId)
                filter(it)
                // Only the chosen rating is reported, without a filter type.
                onUpdated { rating -> listener.onRatingSelected(rating) }
            }.also { add(it) }
        }
    }

    private fun addSingleChoiceRangeFilter(epoxyId: Int, filter: SingleChoiceRangeFilter?) {
        filter?.let {
            if (it.options.isEmpty()) {
                return@let
            }
            SingleChoiceRangeFilterModel().apply {
                id(epoxyId)
                filter(it)
                // The selection is reported together with the filter's type.
                onSelectedListener { filterSelected ->
                    listener.onSingleChoiceSelected(it.type, filterSelected)
                }
            }.also { add(it) }
        }
    }
}
