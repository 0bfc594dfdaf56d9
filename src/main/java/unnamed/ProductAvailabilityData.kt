package unnamed

import com.apollographql.apollo.api.Query

/** The data of ProductAvailabilityQuery: the product's pax rules for the date and its price calendar. */
data class ProductAvailabilityData(
    val product: PaxRulesData,
    val priceCalendar: List<PriceCalendarEntry>,
) : Query.Data

/** The product of ProductAvailabilityQuery: its pax rules (PaxRulesAdapter). */
data class PaxRulesData(
    val paxRules: PaxRules3,
)
