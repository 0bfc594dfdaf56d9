/*
 * Maps one API response per call into a FilterData tied to the fixed destination and hands it to
 * the next FlowTransformer. Each branch unwraps the response and converts its filters with that
 * branch's mapper. It copies totalCount and roundedCount into a ProductCount and calls
 * downstream.transform once, so each call that completes forwards exactly one value, which may be
 * null.
 */
package unnamed

import app.common.core.currency.provider.CurrencyProvider
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.filter.FilterData

// Turns a filters response into FilterData (null when no filters) and passes it downstream;
// variant 0 reads a TtdFiltersResponse priced in the user's currency, any other a FiltersResponse.
class FilterDataMapper(
    @JvmField val downstream: FlowTransformer,
    @JvmField val context: ExploreDependencies,
    @JvmField val destination: TtdId.Destination,
    @JvmField val variant: Int,
) : FlowTransformer {
  override suspend fun transform(value: Any?) {
    when (variant) {
      0 -> {
        val apiData = ApiResponses.requireData(value as ApiResponse) as TtdFiltersResponse
        // The provider's currency is used first; when it or its currencyCode is null, the app
        // config's posCurrencyCode is used instead.
        val currencyCode =
          (context.currencyProvider as CurrencyProvider).currency?.currencyCode
            ?: (context.appConfig as AppConfig).posCurrencyCode
        val filters = TtdMapper.toFilters(currencyCode, apiData.filters)
        val filterData = filters?.let {
          FilterData(
            destination,
            ProductCount(apiData.totalCount, apiData.roundedCount),
            it,
            null,
          )
        }
        // A null filterData is still forwarded, so the downstream transformer receives null rather
        // than being skipped.
        downstream.transform(filterData)
      }
      else -> {
        val apiData = ApiResponses.requireData(value as ApiResponse) as FiltersResponse
        val filters = FilterMapper.mapFilters(apiData.filters)
        val filterData = filters?.let {
          FilterData(
            destination,
            ProductCount(apiData.totalCount, apiData.roundedCount),
            it,
            null,
          )
        }
        downstream.transform(filterData)
      }
    }
  }
}
