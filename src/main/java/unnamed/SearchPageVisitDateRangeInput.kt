package unnamed

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

/**
 * Only startDate is a LocalDate; endDate keeps the type Optional.
 */
data class SearchPageVisitDateRangeInput(
  val endDate: Optional<*>,
  val startDate: LocalDate
)
