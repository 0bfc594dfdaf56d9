package unnamed

import java.time.LocalDate

/**
 * Only startDate is a LocalDate; endDate keeps the type AccessToken2.
 */
data class SearchPageVisitDateRangeInput(
  val endDate: AccessToken2,
  val startDate: LocalDate
)
