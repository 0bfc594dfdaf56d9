/*
 * Loads availability for the view model's product. It builds a request from the product code and a
 * start date that is not in the past, then fetches it over the network with a fetcher built by
 * createCachedNetworkFetcher. The resulting flow is wrapped, adapted through the use case, and
 * passed through an error stage and a timing stage before TravellerUpdateStep collects it. The
 * class runs that function as a suspend lambda over a CoroutineScope.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.TimeSource

@Suppress("UNCHECKED_CAST")
suspend fun fetchAvailability(
  viewModel: AvailabilityViewModel,
  refresh: Boolean,
  result: Ref.ObjectRef<Any?>,
) {
  val useCase = viewModel.availabilityUseCase
  val productCode = viewModel.uiState.value.productCode
  // Dates already in the past are not sent with the request.
  val start = viewModel.bookingDatesStore.dateRange?.start.takeIf {
    // When no date range is set, start is also null, because null == false is false.
    it?.isBefore(LocalDate.now()) == false
  }
  val repository = useCase.availabilityRepository
  val request = AvailabilityRequest(productCode, start)
  val dataRequest = NetworkOnlyRequest(request)
  val source = repository.primary as NetworkDependencies2
  val dispatchHolder = source.networkProviderFactory
  val responseSerializer = CacheEntrySerializer(
    ValueMapper3(22),
    AvailabilityResponse.serializer(),
    "com.velvizo.android.availability.response"
  )
  val timeProvider = source.timeProvider
  // The fetcher gets a 30-minute TimeSpan in its cache rules and a serializer tied to the
  // availability response key, then it streams the network-only request.
  val stream = fetchFlow(createCachedNetworkFetcher(dispatchHolder, responseSerializer, CacheRules(TimeSpan(30L, TimeUnit.MINUTES), NegatedCheckLambda(timeProvider, null, 2)), SharedComponent(source.apolloService, source.errorHandlerProvider, request)), dataRequest)
  val wrapped = FlowWrapper(stream, 1)
  val adapted = ResumableStepAdapter(1, wrapped, useCase)
  // The error stage gets the refresh flag, so failures are handled with the same refresh value
  // that started the load.
  val onError = AvailabilityErrorLambda(viewModel, refresh, null, 0)
  val withErrorHandling = FlowOperator2(adapted, onError)
  val resultRef = result
  val markTime = MarkTimeSuspendLambda(resultRef, viewModel, null)
  val withTiming = FlowOperator2(withErrorHandling, markTime)
  // The same result holder is cast to a time-mark reference, so the timing stage and the collector
  // share one slot; only this outermost stage is collected.
  withTiming.execute(TravellerUpdateStep(resultRef as Ref.ObjectRef<TimeSource.Monotonic.ValueTimeMark?>, viewModel) as FlowCollector<Any?>)
}

/**
 * AvailabilityViewModel.loadTourOptions' coroutine: the availability fetch above, with the view
 * model's refresh flag and the result holder it creates.
 */
class AvailabilityFetchLambda(
  private val viewModel: AvailabilityViewModel,
  private val refresh: Boolean,
  private val result: Ref.ObjectRef<Any?>,
  continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is not used; the fetch runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) =
    fetchAvailability(viewModel, refresh, result)
}
