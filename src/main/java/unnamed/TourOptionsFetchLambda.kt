package unnamed

import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * AvailabilityViewModel.requestAvailabilityForDate's coroutine: the tour options of the picked date
 * for the chosen travellers, fetched through the view model's tour-options use case, as
 * AvailabilityFetchLambda fetches the product's availability. The view model's flag is handed to the
 * error handling (AvailabilityErrorLambda's retry), and the result holder gets the load's time mark.
 */
class TourOptionsFetchLambda(
  private val viewModel: AvailabilityViewModel,
  private val date: LocalDate,
  private val retry: Boolean,
  private val result: Ref.ObjectRef<Any?>,
  continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    fetchTourOptions(viewModel, date, retry, result)
}

/**
 * Asks for the date's options for the travellers in the view state, shows the loading state while
 * they load (MarkTimeSuspendLambda) and hands failures to the availability's error handling; the
 * answer becomes the view state's option rows (TourOptionsCollector).
 */
suspend fun fetchTourOptions(
  viewModel: AvailabilityViewModel,
  date: LocalDate,
  retry: Boolean,
  result: Ref.ObjectRef<Any?>,
) {
  val state = viewModel.uiState.value
  val request = DetailedAvailabilityRequest(state.productCode, date, ArrayList(state.getTravellerAgeBands()))
  val options: Flow<Any?> = viewModel.tourOptionsUseCase.getTourOptions(request)
  val withErrorHandling = FlowOperator2(options, AvailabilityErrorLambda(viewModel, retry, null, 0))
  val withLoading = FlowOperator2(withErrorHandling, MarkTimeSuspendLambda(result, viewModel, null))
  withLoading.execute(TourOptionsCollector(viewModel))
}

/**
 * Puts each answer of the tour options fetch into the view state: the bookable options as rows
 * (a fixed option as a GradeItem, a timed option as a TimedTourOptionItem with its bookable start
 * times), the pricing disclaimer, and LOADED, or NO_RESULTS when nothing can be booked on the date.
 * With rows, the first one is selected (selectFirstGrade), so that the screen shows a price.
 */
class TourOptionsCollector(private val viewModel: AvailabilityViewModel) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val response = value as DetailedAvailabilityResponse
    // The adult band of the chosen party tells how adults are named in the price lines, as the
    // age band mapping does for a product's bands.
    val adult = viewModel.uiState.value.travellers.items
      .map { it.ageBand.type }
      .firstOrNull { it is AgeBandType.Adult } as AgeBandType.Adult?
    val displayAsTraveler = adult?.displayAsTraveler ?: false
    val rows = response.productOptions.mapNotNull { it.toRow(displayAsTraveler) }
    viewModel.uiState.updateState {
      copy(
        tourOptionItems = rows,
        priceDisclaimerText = response.pricingDisclaimer?.text,
        priceDisclaimerVariantId = response.pricingDisclaimer?.variantId,
        screenState = if (rows.isEmpty()) LoadState4.NO_RESULTS else LoadState4.LOADED,
      )
    }
    if (rows.isNotEmpty()) {
      viewModel.selectFirstGrade(rows)
    }
  }
}

/**
 * One option as its row; an option with nothing bookable on the date gives none (chosen: not shown
 * in the code: only bookable options and start times are listed).
 */
private fun DetailedAvailabilityResponse.Option.toRow(displayAsTraveler: Boolean): SelectableItem? =
  when (this) {
    is DetailedAvailabilityResponse.Option.Fixed -> {
      val item = data.item
      if (!item.available) {
        null
      } else {
        GradeItem(
          item.tourCode,
          data.title,
          data.description,
          item.tourCode,
          false,
          item.totalPrice,
          AvailabilityMapper.toTimeSlot(item.bookingCutOff),
        )
      }
    }
    is DetailedAvailabilityResponse.Option.Timed -> {
      val times = data.items.filter { it.available }.map { it.toTimeItem(displayAsTraveler) }
      if (times.isEmpty()) {
        null
      } else {
        // A timed option has no code of its own: its first start time's grade code names the row
        // (chosen: not shown in the code).
        TimedTourOptionItem(times.first().gradeCode, data.title, times, false, data.description)
      }
    }
  }

/** One bookable start time, with its cancellation and pay-later terms, cut-off, price lines and extra charges. */
private fun DetailedAvailabilityResponse.Item.toTimeItem(displayAsTraveler: Boolean): TimeItem =
  TimeItem(
    time,
    false,
    tourCode,
    AvailabilityMapper.toCancellationPolicies(cancellationPolicy, rnplPolicy),
    AvailabilityMapper.toTimeSlot(bookingCutOff),
    totalPrice,
    ageItems.map { AgeBandPriceLine(AgeBandMapper.toAgeBandType(it.group, displayAsTraveler), it.count, it.price) },
    extraChargesSummary?.let { AvailabilityMapper.toExtraChargesSummary(it, totalPrice, comparisonPrice) },
    capacity,
    hasSpecialOffer,
    comparisonPrice,
  )

/**
 * The GraphQL side of the tour options fetch (the caching fetcher's network source): the detailed
 * availability query over the request's product, date and party, with the GraphQL error handler;
 * its answer goes on as the DetailedAvailabilityResponse that the cache keeps, mapped by the
 * tour options mapping (MappingCollector 25). OperationHolder's type 24 (OperationHolderPending.kt)
 * runs the same query from another version's request (travelDate, items).
 */
class DetailedAvailabilityFetch(
  val apolloService: ApolloService,
  val errorHandlerProvider: ErrorHandlerProvider,
  val request: DetailedAvailabilityRequest,
) : FlowSource2 {
  override fun getFlow(): Flow<*> {
    val pax = request.ageGroups.map { it as com.velvizo.android.common.paxmix.AgeBandCount }
      .filter { it.count > 0 }
      .map { PaxInput(it.ageBand.type.toAgeBand3(), it.count) }
    val query = DetailedAvailabilityQuery(request.productCode, AvailabilityInput(request.date, ArrayList(pax)))
    return QueryResultFlow(apolloService.query(query, ErrorHandlerCallback(errorHandlerProvider, 20)), 25) { MappingCollector(it, 25) }
  }
}

/** The app's age band type as the schema's age band of a party's input. */
private fun AgeBandType.toAgeBand3(): AgeBand3 =
  when (this) {
    is AgeBandType.Adult -> AgeBand3.ADULT
    AgeBandType.Senior -> AgeBand3.SENIOR
    AgeBandType.Youth -> AgeBand3.YOUTH
    AgeBandType.Child -> AgeBand3.CHILD
    AgeBandType.Infant -> AgeBand3.INFANT
    AgeBandType.Unknown -> AgeBand3.UNKNOWN__
  }
