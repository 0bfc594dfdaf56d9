/*
 * Date range input with a required start and an Optional end date.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

public data class SearchDateRangeInput(
    public val startDate: LocalDate,
    public val endDate: Optional<*>,
)
