package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.availability.AvailableDateOption
import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The available-dates call of the manage-activity screen (TaggedHolder2 kind 29 holds it as primary):
 * runs the priceCalendar query for the request's product and hands its dates on, each with its price
 * when it has one, as the FetchAvailableDatesResponse that ActivityViewModel reads.
 */
class AvailableDatesRepository(private val apolloService: ApolloService) {
    fun fetchAvailableDates(request: FetchAvailableDatesRequest): Flow<FetchAvailableDatesResponse> = flow {
        apolloService.query(PriceCalendarQuery(request.productCode), null).collect { response ->
            val options = response.requireData().priceCalendar.filterIsInstance<PriceCalendar>().map { entry ->
                val attributes = entry.priceCalendarAttributes
                val money = attributes.price?.moneyAttributes
                AvailableDateOption(attributes.date, money?.let { Money(it.amount, it.currency.currencyCode) })
            }
            emit(FetchAvailableDatesResponse(options))
        }
    }
}

/**
 * The detailed-availability side of TaggedHolder2 kind 29: the component builds it beside
 * [AvailableDatesRepository] on the same GraphQL runner; the kind 29 holder does not keep it.
 */
class DetailedAvailabilityRepository(val apolloService: ApolloService)

/** The available dates of kind 29 (ActivityViewModel's fetchAvailableDatesUseCase). */
fun TaggedHolder2.fetchAvailableDates(request: FetchAvailableDatesRequest): Flow<FetchAvailableDatesResponse> =
    (primary as AvailableDatesRepository).fetchAvailableDates(request)
