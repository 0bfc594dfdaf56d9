package unnamed

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

/**
 * The product list filter's date range input (ProductListFiltersInput.dateRange): each bound is sent
 * only when present. SessionTypeHelper kind 10 writes it.
 */
data class DateRangeFilterItemInput(
    val startDate: Optional<LocalDate?>,
    val endDate: Optional<LocalDate?>,
)
