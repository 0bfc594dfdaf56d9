/*
 * Implements ValueCollector with a single emit that branches on kind, and each branch reads its
 * inputs from first through fourth by cast. The values passed at construction must therefore match
 * the types that branch expects, or a ClassCastException follows. The branches cover ticket error
 * reporting, starting or stopping text input on focus, turning a month list position into a
 * selected month, rewriting intercepted responses, merging deferred or incremental GraphQL
 * payloads, wishlist removal results and subscription transport events. Kinds 4 and 5 keep their
 * merger in a shared Ref, so merged state carries across successive emissions.
 */
package unnamed

import androidx.compose.ui.text.input.ImeOptions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.SubscriptionOperationException
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsException
import java.time.LocalDate
import java.util.UUID
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope

/**
 * Collector shared by several call sites: [kind] selects the behaviour and
 * [first]..[fourth] hold the values captured for it.
 */
class SuspendingProcessor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : ValueCollector {

    /**
     * Fills the slots for kind 3: first is the downstream collector, second the interceptor, third
     * the request and fourth the cache context.
     */
    constructor(
        collector: ValueCollector,
        interceptor: ResponseInterceptor,
        request: InterceptedRequest,
        cacheContext: CacheContext,
        millis: Long,
    ) : this(3, collector, interceptor, request, cacheContext)

    /**
     * Fills the slots for kind 5: the downstream collector, the operation, the scalar adapters and
     * the Ref that holds the merger between emissions.
     */
    constructor(
        collector: ValueCollector,
        operation: GraphqlOperation,
        customScalarAdapters: CustomScalarAdapters,
        interceptor: ChainInterceptor,
        mergerRef: Ref.ObjectRef<Any?>,
    ) : this(5, collector, operation, customScalarAdapters, mergerRef)

    /**
     * Handles a wishlist removal result, with first as the state controller, second a loading
     * value, third the item uuid and fourth the product. With no error, it logs analytics only
     * when data is present and then always emits RemovedFromWishlist4, passing a null id when data
     * is absent. With an error, it launches a ControllerTask in the view model scope, waits 50 ms
     * and then emits ErrorRemoveState with the error message.
     */
    suspend fun handleRemoveResult(response: RemoveWishlistItemsResult) {
        val uuid = third as String
        val stateController = first as ObservableSubscriptionStateController
        val error = response.error
        val itemsId = response.data

        if (error == null) {
            val event = fourth as Product15
            if (itemsId != null) {
                stateController.analytics.process(AnalyticsRemoveFromWishlist(event, itemsId.arg))
            }
            stateController.events.emit(RemovedFromWishlist4(uuid, itemsId?.param))
            return
        }
        val loading = second as String
        Launcher.launch(
            stateController.viewModelScope,
            null,
            null,
            ControllerTask(stateController, loading, null, 3),
            3,
        )
        // The error event is emitted only after this 50 ms suspension, and the task launched above
        // runs in the view model scope independently of it.
        Delays.delay(50L)
        stateController.events.emit(ErrorRemoveState(uuid, error.message, 2))
    }

    /**
     * The type of value depends on kind: a Boolean for kinds 0 and 1, a number for 2, a response
     * or payload for 3 to 5, a removal result for 6 and a transport event for any other kind.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Reports the captured error wrapped in BookingTicketDetailsException before pushing a
            // fresh snapshot of the view model source, so the update sent downstream carries the
            // same enabled flag that the report used.
            0 -> {
                val enabled = value as Boolean
                val collector = first as ValueCollector
                val viewModel = second as TicketDetailsViewModel
                val error = third as Throwable
                // Only a ManualTicketLoad counts as manual; any other load type passes false.
                val isManual = (fourth as TicketLoadType) is ManualTicketLoad
                viewModel.reportError(BookingTicketDetailsException(error.message, error), isManual, enabled)
                collector.emit(TicketDetailsUpdate(viewModel.source.snapshot(), enabled))
            }
            1 -> {
                val focused = value as Boolean
                val fieldState = third as FieldState
                val session = first as InputSession
                // Input starts only when the field gains focus while the session is still open;
                // losing focus, or gaining focus on a closed session, stops input instead.
                if (focused && session.isOpen()) {
                    TextFieldInput.startInput(
                        second as InputService,
                        session,
                        fieldState.currentValue(),
                        fourth as ImeOptions,
                        fieldState.processor,
                    )
                } else {
                    TextFieldInput.stopInput(session)
                }
            }
            2 -> {
                (value as Number).toInt()
                val scrollPosition = (first as MonthListState).scrollPosition
                // The list index counts months from the start of the year range. For example,
                // index 14 gives yearOffset 1 and month 3, which is the third month of the year
                // after the range's first year.
                val yearOffset = scrollPosition.index() / 12
                val month = scrollPosition.index() % 12 + 1
                @Suppress("UNCHECKED_CAST")
                val onMonthSelected = second as (Long) -> Unit
                val calendar = third as MonthCalendar
                val year = (fourth as IntRange).first + yearOffset
                // The selected month is reported as the start millis of its first day, and this
                // requires the calendar to be a LocalDateMonthCalendar or the cast throws.
                val localCalendar = calendar as LocalDateMonthCalendar
                onMonthSelected(localCalendar.monthOf(LocalDate.of(year, month, 1)).startMillis)
            }
            // Only the result of the interceptor's transform goes downstream; the transform is
            // given the request's operation and the cache context.
            3 -> {
                val collector = first as ValueCollector
                val response = value as OperationResponse
                collector.emit(
                    ResponseInterceptor.transform(
                        second as ResponseInterceptor,
                        response,
                        (third as InterceptedRequest).operation,
                        fourth as CacheContext,
                    )
                )
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val mergerRef = fourth as Ref.ObjectRef<Any?>
                val collector = first as ValueCollector
                val payload = value as ResponsePayload
                // The merger is created on the first payload and kept in the shared Ref, so later
                // payloads of the same stream add to the same accumulated result.
                if (mergerRef.element == null) {
                    mergerRef.element = DeferredResultMerger()
                }
                val merger = mergerRef.element as DeferredResultMerger
                @Suppress("UNCHECKED_CAST")
                val payloadMap = JsonValues.readAny(SourceJsonReader(payload)) as Map<String, Any?>
                val mergedData = merger.mergedData
                val merged = merger.merged
                // While nothing has been merged yet, the whole payload is copied in as the
                // starting response.
                if (merged.isEmpty()) {
                    mergedData.putAll(payloadMap)
                } else {
                    // Merges each incremental part into the response accumulated so far
                    val incremental = payloadMap["incremental"] as? List<*>
                    if (incremental == null) {
                        // A payload without an incremental list is flagged as empty, and that flag
                        // suppresses any response for it below.
                        merger.isEmptyPayload = true
                    } else {
                        merger.isEmptyPayload = false
                        val errors = ArrayList<Any?>()
                        val extensions = ArrayList<Any?>()
                        for (entry in incremental) {
                            val item = entry as Map<*, *>
                            val data = item["data"] as Map<*, *>?
                            @Suppress("UNCHECKED_CAST")
                            val path = item["path"] as List<Any?>?
                            var node: Any? = merged["data"] as Map<*, *>?
                            if (data != null) {
                                // Walks path from the data root, indexing lists with Int keys and
                                // maps with any other key. For example, ["hero", "friends", 0]
                                // reaches the first element of hero's friends. A data part without
                                // a path throws here.
                                for (key in path!!) {
                                    node = if (node is List<*>) node[key as Int] else (node as Map<*, *>)[key]
                                }
                                @Suppress("UNCHECKED_CAST")
                                DeferredResultMerger.deepMerge(node as MutableMap<Any?, Any?>?, data)
                                merger.mergedFragmentIds.add(FragmentIdentifier(path, item["label"] as String?))
                            }
                            val itemErrors = item["errors"] as? List<*>
                            if (itemErrors != null) {
                                itemErrors.toCollection(errors)
                            }
                            val itemExtensions = item["extensions"] as? Map<*, *>
                            if (itemExtensions != null) {
                                extensions.add(itemExtensions)
                            }
                        }
                        // Errors and extensions reflect only the parts of this payload: they
                        // replace earlier values and are removed when this payload has none.
                        if (errors.isNotEmpty()) {
                            mergedData["errors"] = errors
                        } else {
                            mergedData.remove("errors")
                        }
                        if (extensions.isNotEmpty()) {
                            mergedData["extensions"] = mapOf("incremental" to extensions)
                        } else {
                            mergedData.remove("extensions")
                        }
                    }
                    // A missing hasNext counts as false, so the result is then treated as the last
                    // one.
                    val hasNextValue = payloadMap["hasNext"] as Boolean?
                    merger.hasNext = hasNextValue ?: false
                }
                val current = mergerRef.element as DeferredResultMerger
                val pendingIds = current.pendingFragmentIds
                val isLast = !current.hasNext
                // No response is built or emitted for a payload flagged as empty.
                val response = if (current.isEmptyPayload) {
                    null
                } else {
                    // Parses the merged map with adapters that also receive the pending fragment
                    // ids, then passes isLast to the builder before g() produces the response.
                    val builder = LegacyResponseParsing.parse(
                        second as LegacyOperation,
                        MapBackedReader(merged),
                        ScalarAdapterSupport.withDeferredFragments(third as LegacyScalarAdapters, pendingIds),
                    ).newBuilder()
                    builder.a_3 = isLast
                    builder.g()
                }
                if (response != null) {
                    collector.emit(response)
                }
            }
            // Follows the same flow as kind 4, except that IncrementalResultMerger.merge does the
            // combining itself and the response is parsed with no request UUID.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val mergerRef = fourth as Ref.ObjectRef<Any?>
                val collector = first as ValueCollector
                val payload = value as ResponsePayload
                if (mergerRef.element == null) {
                    mergerRef.element = IncrementalResultMerger()
                }
                val merger = mergerRef.element as IncrementalResultMerger
                @Suppress("UNCHECKED_CAST")
                val merged = merger.merge(JsonReading.readAny(BufferedJsonReader(payload)) as Map<String, Any?>)
                val current = mergerRef.element as IncrementalResultMerger
                val pendingIds = current.pendingFragmentIds
                val isLast = !current.hasNext
                var response: GraphqlResponse? = null
                if (!current.isEmptyPayload) {
                    val builder = ResponseParsing.parseResponse(
                        MapInputReader(merged),
                        second as GraphqlOperation,
                        null,
                        third as CustomScalarAdapters,
                        pendingIds,
                    ).newBuilder()
                    builder.isLast = isLast
                    response = builder.build()
                }
                if (response != null) {
                    collector.emit(response)
                }
            }
            6 -> handleRemoveResult(value as RemoveWishlistItemsResult)
            else -> {
                // Any kind outside 0 to 6 lands here and turns subscription transport events into
                // responses, using the merger in third to join incremental parts.
                val transport = fourth as SubscriptionTransport
                val merger = third as IncrementalResultMerger
                val request = second as SubscriptionRequest
                val collector = first as ValueCollector
                val event = value as TransportEvent
                // Data events, operation errors and network errors each yield exactly one
                // response; complete events and the other error events throw IllegalStateException
                // through error().
                val response = when (event) {
                    is DataEvent -> {
                        val payload = event.payload
                        val adapters = (request.context as RequestContext).get(CustomScalarAdapters2.KEY) as CustomScalarAdapters
                        // Only payloads that carry a hasNext key go through the merger and get its
                        // pending fragment ids; other payloads are parsed as they came, with no
                        // pending ids.
                        val (map, pendingIds) = if (payload.keys.contains("hasNext")) {
                            merger.merge(payload) to merger.pendingFragmentIds
                        } else {
                            payload to null
                        }
                        @Suppress("UNCHECKED_CAST")
                        val parsed = ResponseParsing.parseResponse(
                            MapInputReader(map as Map<String, Any?>),
                            request.operation as GraphqlOperation,
                            request.requestUuid as UUID,
                            adapters,
                            pendingIds as Set<Any?>?,
                        )
                        // After the last part, the merger is reset so that the next result of the
                        // subscription starts from an empty merged state.
                        if (!merger.hasNext) {
                            merger.mergedData.clear()
                            merger.mergedFragmentIds.clear()
                            merger.hasNext = true
                            merger.isEmptyPayload = false
                        }
                        parsed
                    }
                    is OperationErrorEvent -> {
                        @Suppress("UNCHECKED_CAST")
                        SubscriptionTransport.errorResponse(
                            transport,
                            request,
                            SubscriptionOperationException(
                                (request.operation as GraphqlOperation).name(),
                                event.payload as Map<String, Any?>,
                            ),
                        )
                    }
                    is NetworkErrorEvent -> SubscriptionTransport.errorResponse(
                        transport,
                        request,
                        ApolloNetworkException(
                            "Network error while executing " + (request.operation as GraphqlOperation).name(),
                            event.cause,
                        ),
                    )
                    is CompleteEvent, is ErrorEvent, is GeneralErrorEvent -> error("Unexpected event $event")
                }
                collector.emit(response)
            }
        }
    }
}
