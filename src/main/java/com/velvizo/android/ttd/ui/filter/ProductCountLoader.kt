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
import unnamed.FeatureFlag
import unnamed.TtdRequestQuery
import unnamed.isAssignmentEnabled

/**
 * The filter view model's product-count load (fetchProductCount launches it): the count of the
 * products that the current filters, dates and the applied category or group match at [ttdId],
 * through the repository's filtered-products source (FilterSortProductCountsQuery), or its things-to-do source
 * (ThingsToDoCount) while the things-to-do query is in use. The state goes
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
        val repository = viewModel.getProductCountUseCase.productCountRepository
        val source = repository.secondary
        viewModel.productCountState.value = TtdProductCountViewState.Loading
        try {
            // With the things-to-do query in use (the list's UseThingsToDoQuery), the count is the ThingsToDoCount
            // query's, through the repository's primary source (TtdRequestQuery).
            if (isAssignmentEnabled(FeatureFlag.UseThingsToDoQuery, viewModel.getProductCountUseCase.assignmentsUseCase)) {
                TtdRequestQuery(repository.primary.apolloService, request).createRequest().collect { count ->
                    viewModel.productCountState.value = TtdProductCountViewState.Loaded(count, viewModel.countFormat.format(count))
                }
                return
            }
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
