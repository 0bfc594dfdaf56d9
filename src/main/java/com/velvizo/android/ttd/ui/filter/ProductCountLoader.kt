package com.velvizo.android.ttd.ui.filter

import com.velvizo.android.common.IntRange
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.FilterRequest
import unnamed.ProductCountRequest
import unnamed.RequestTicketSource

/**
 * The filter view model's product-count load (fetchProductCount launches it): the count of the
 * products that the current filters, dates and the applied category or group match at [ttdId],
 * through the repository's filtered-products source (FilterSortProductCountsQuery). The state goes
 * to Loading, then Loaded with each count, or Error when the call fails.
 */
internal class ProductCountLoader(
    private val viewModel: TtdFilterViewModel,
    private val ttdId: TtdId,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val applied = viewModel.appliedFilters
        val request = ProductCountRequest(
            ttdId = ttdId,
            categoryId = applied?.categoryId,
            groupId = applied?.groupId,
            dateRange = viewModel.getDateRange(),
            filters = viewModel.filters?.let { toFilterRequest(it) },
            travellerAdults = null,
            travellerChildAges = null,
        )
        val source = viewModel.getProductCountUseCase.productCountRepository.secondary
        viewModel.productCountState.value = TtdProductCountViewState.Loading
        try {
            RequestTicketSource(source.apolloService, request).getFlow().collect { response ->
                val count = response.dataOrThrow().filterSortProducts.totalNumberOfFilteredProducts
                viewModel.productCountState.value = TtdProductCountViewState.Loaded(count, viewModel.countFormat.format(count))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.productCountState.value = TtdProductCountViewState.Error
        }
    }
}
