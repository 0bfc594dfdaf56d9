/*
 * Handles each value emitted into a flow, choosing the branch by the integer kind and reading the
 * untyped first, second and third slots as different types in each branch. Several branches
 * transform the value and emit the result to a downstream collector held in first: Apollo response
 * inspection and tagging, booking and review URLs, feature flag reads, availability mapping and
 * wishlist removal outcomes. Other branches write Compose state, update view models or an event
 * stack, or launch coroutines without emitting anything. The secondary constructors fix the slot
 * layout for kinds 7 and 14 and reorder slots for a caller-chosen kind. A value or slot of the
 * wrong type for its kind fails at its cast with ClassCastException.
 */
package unnamed

import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse
import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import com.velvizo.mobile.android.R
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// One collector class shared by several flows; `kind` selects what is done with each emitted value.
class MigrationCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Fixes kind 7, with the downstream in first, the request in second and the nullable HTTP
     * response in third.
     */
    constructor(
        downstream: FlowCollector<*>,
        httpRequest: bj9,
        request: bg0<*>,
        httpResponse: hk9?,
        startMillis: Long
    ) : this(downstream, request, httpResponse, 7)

    /**
     * Arguments arrive in the order third, first, second and are reordered into the primary slots,
     * so the argument given first ends up in third.
     */
    constructor(
        third: MutableState<*>,
        first: MutableState<*>,
        second: Any?,
        kind: Int
    ) : this(first, second, third, kind)

    /**
     * Fixes kind 14, with the context in first, the context folded from 0 with dwi.b in second,
     * and an lyg built around the downstream in third.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(
        context,
        context.fold(0, dwi.b),
        lyg(downstream, null, 26),
        14
    )

    /**
     * Any kind with no numbered branch, including values above 15 and negative values, falls into
     * the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The result is always false when the emitted flag is false; otherwise it is the
                // two-argument predicate held in third's state, applied to holder.a.x() and the
                // current value of holder.d_3. The predicate is read again on every emit, so a
                // replaced lambda applies to the next value.
                val enabled = value as Boolean
                val holder = second as l9j
                (first as cxe<Any?>).value = if (enabled) {
                    ((third as MutableState<*>).value as (Any?, Any?) -> Boolean).invoke(
                        holder.a.x(),
                        (holder.d_3 as MutableState<*>).value
                    )
                } else false
            }

            1 -> {
                val request = third as bg0<*>
                val collector = second as ErrorCollector
                val reporter = collector.reporter
                val downstream = first as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                val executionContext = response.executionContext
                val data = response.data
                val errors = response.errors
                // The status code comes from the ji9 found under ji9.b in the execution context.
                // When that entry is absent, the code is null and every check is skipped, but the
                // response is still forwarded.
                val statusCode = (executionContext.c(ji9.b) as ji9?)?.a
                // Only codes in successfulStatusCodes are inspected. The branches are exclusive:
                // an exception wins, then response.hasErrors(), then missing data.
                if (statusCode != null && ErrorCollector.successfulStatusCodes.contains(statusCode)) {
                    val exception = response.exception
                    // Example: a status in the successful set with an exception attached logs the
                    // operation name and id, then reports UNKNOWN; neither of the later branches
                    // runs.
                    if (exception != null) {
                        val operation = request.a as b9d<*>
                        // trimIndent removes the shared indentation and drops the blank first and
                        // last lines, leaving three lines that start with the message, the
                        // operation and the operation ID.
                        ErrorLogger.logError(
                            ("\n                Apollo error on successful HTTP response\n                Operation: "
                                    + operation.name() + "\n                Operation ID: " + operation.id() + "\n            ").trimIndent(),
                            8,
                            "ApolloErrorInterceptorImpl",
                            exception
                        )
                        reporter.report(statusCode, operation.name(), operation.id(), ErrorKind.UNKNOWN)
                    } else if (response.hasErrors()) {
                        // Errors are passed on with an empty list in place of null, and the last
                        // argument records whether partial data came back alongside the errors.
                        ErrorCollector.handleClientApiMaintenance(
                            collector,
                            request,
                            errors ?: emptyList(),
                            data != null
                        )
                        val operation = request.a as b9d<*>
                        reporter.report(statusCode, operation.name(), operation.id(), ErrorKind.UNKNOWN)
                    } else if (data == null) {
                        // This branch runs only when there is no exception, hasErrors() is false
                        // and data is null. It hands over false for data presence and, unlike the
                        // branches above, reports nothing.
                        ErrorCollector.handleClientApiMaintenance(collector, request, errors ?: emptyList(), false)
                    }
                }
                // The response is forwarded unchanged on every path, so the inspection above never
                // filters or alters the stream.
                downstream.emit(response)
            }

            2 -> {
                val downstream = first as FlowCollector<Any?>
                val info = value as BookedCreditInfo
                val booking = second as DetailedBooking
                val contactResponse = third as ContactCsResponse
                // Each emitted credit info is combined with the booking and contact response fixed
                // at construction, so every emission produces one new result.
                val result = BookingUrlsUseCase(booking, info, contactResponse)
                downstream.emit(result)
            }

            3 -> {
                val downstream = first as FlowCollector<Any?>
                val itineraryId = (value as DetailedBooking).itineraryId
                val domain = ((second as ReviewUrlProvider).client as AnalyticsClient).baseUrl()
                // Example: base D, itinerary 42 and suffix S give
                // D/orion/review/collect/wizard/42/S. No slash is trimmed, so a base ending in a
                // slash produces a double slash.
                val collectUrl = domain + "/orion/review/collect/wizard/" + itineraryId + "/" + (third as String)
                downstream.emit(collectUrl)
            }

            4 -> {
                val runner = second as SideEffectRunner
                val downstream = first as FlowCollector<Any?>
                val event = value as ScreenEvent
                val scope = v85.a(runner.context as h85)
                // The side effect is launched first, in a scope built from the runner's context,
                // and the event is forwarded afterwards.
                CoroutineLauncher.launch(scope, null, null, re3(runner, event, third as Payload, null, 9), 3)
                downstream.emit(event)
            }

            5 -> {
                val downstream = first as FlowCollector<Any?>
                value as Boolean
                // The emitted Boolean acts only as a trigger. The forwarded value is whatever the
                // store reports for the toggle's key at the time of the emission.
                val enabled = (second as FeatureFlagSource).store().isEnabled((third as FeatureToggle).key)
                downstream.emit(enabled)
            }

            6 -> {
                val event = value as StackEvent
                val stack = first as ArrayList<Any?>
                // Add, attach and open events are pushed onto the stack. Remove, detach, close and
                // dismiss events remove the first element equal to their target, and do nothing if
                // no element matches.
                when (event) {
                    is AddedEvent -> stack.add(event)
                    is RemovedEvent -> stack.remove(event.target)
                    is AttachedEvent -> stack.add(event)
                    is DetachedEvent -> stack.remove(event.target)
                    is OpenedEvent -> stack.add(event)
                    is ClosedEvent -> stack.remove(event.target)
                    is DismissedEvent -> stack.remove(event.target)
                }
                // After every event, including one that left the stack unchanged, the listener is
                // launched with the current top element, or with null when the stack is empty.
                val topEvent = stack.lastOrNull() as StackEvent?
                CoroutineLauncher.launch(second as CoroutineScope, null, null, mv6(third as TopEventListener, topEvent, null, 20), 3)
            }

            7 -> {
                val downstream = first as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                val requestUuid = (second as bg0<*>).b as UUID
                val httpResponse = third as hk9?
                val builder = response.newBuilder()
                // The copy takes the request's UUID from its b field. When an HTTP response is
                // present, a ji9 built from its a and b is attached, which is the type kind 1
                // later reads back from the execution context.
                builder.d_3 = requestUuid
                if (httpResponse != null) {
                    System.currentTimeMillis()
                    builder.a(ji9(httpResponse.a, httpResponse.b))
                }
                downstream.emit(builder.b())
            }

            8 -> {
                val backEvent = value as i91
                // The branch acts only when third's list holds at least two entries. Example: with
                // size 2 the flag becomes true and backEvent.c is passed to second; with size 1 or
                // 0 the event is ignored.
                if (((third as MutableState<*>).value as List<*>).size > 1) {
                    (first as MutableState<Any?>).value = true
                    (second as zyh).i(backEvent.c)
                }
            }

            9 -> {
                val event = value as WishlistDeleteEvent
                val viewModel = first as AddToWishlistViewModel
                // An error goes straight to onError, with no tracking and no snackbar.
                if (event.error != null) {
                    AddToWishlistViewModel.onError(viewModel)
                } else {
                    val wishlist = event.wishlist
                    if (wishlist != null) {
                        val id = wishlist.id
                        val origin = third as TrackingOrigin
                        // The created event is tracked only for a new wishlist, and always before
                        // the added event. A null wishlist skips both events, but the snackbar is
                        // still shown.
                        if (event.isNew) {
                            viewModel.analytics.track(WishlistCreatedEvent(wishlist.name, id, null))
                        }
                        viewModel.analytics.track(AddedToWishlistEvent(origin, id))
                    }
                    // The snackbar text is the string in second, and its action binds the view
                    // model and this event.
                    val snackbar = viewModel.snackbarFactory.create(
                        SnackbarSpec(second as String, null, vnd(20, viewModel, event))
                    )
                    viewModel.events.b(ShowSnackbar(snackbar))
                }
            }

            10 -> {
                val response = value as TravelCompanionInvitationUrlResponse
                val viewModel = first as InviteCompanionViewModel
                val events = viewModel.events
                // The share data combines the two strings fixed at construction with the URL from
                // the response, and is sent as a single event.
                val data = viewModel.shareDataFactory.create(
                    second as String,
                    third as String,
                    response.url
                )
                events.b(ShareInvitation(data))
            }

            11 -> {
                val backEvent = value as i91
                val initialEvent = third as MutableState<Any?>
                // The first back event is kept as long as third is still null, so later events in
                // the same gesture do not overwrite it.
                if (initialEvent.value == null) {
                    initialEvent.value = backEvent
                }
                (first as MutableState<Any?>).value = backEvent
                // second receives the complement of the fraction computed from backEvent.c.
                // Example: a fraction of 0.25 sends 0.75.
                val fraction = p91.a.a(backEvent.c)
                (second as ab0<Float, *>).g(1 - fraction)
            }

            12 -> {
                val result = value as EmptyItemsResult
                val viewModel = first as WishlistPickerViewModel
                val state = viewModel.state
                val productCode = second as String
                val pageName = third as String
                // The "create wishlist" row comes first, followed by one row per wishlist
                val createAction = qch(viewModel, productCode, pageName, 1)
                val rows = listOf(CreateWishlistRow(createAction))
                // Each row's click handler captures the page name, the product code and that row's
                // wishlist. An empty result leaves only the create row.
                val wishlistRows = (result.wishlists as Iterable<Wishlist>).map { wishlist ->
                    val onClick = s03(13, viewModel, pageName, productCode, wishlist)
                    ExistingWishlist(wishlist.id, wishlist.name, wishlist.items, onClick)
                }
                state.k(WishlistPickerState(rows + wishlistRows))
            }

            13 -> {
                val downstream = first as FlowCollector<Any?>
                val response = value as DetailedAvailabilityResponse
                val ageBandTypes = (second as ArrayList<AgeBandCount>).map { it.getAgeBand().getType() }
                // isPrimary depends on the first Adult band alone, and is false when the list
                // holds no Adult band.
                val adult = ageBandTypes.firstOrNull { it is AgeBandType.Adult } as AgeBandType.Adult?
                val isPrimary = adult?.isPrimary ?: false
                val items = response.options.map { option ->
                    val featureFlags = (third as AvailabilityMapper).featureFlags
                    val key = FeatureFlagKey.BookingCutOffTime.getKey()
                    // The flag is resolved again for every option, and an override takes
                    // precedence over the default.
                    val flag = featureFlags.overrides.find(key) ?: featureFlags.defaults.resolve(key)
                    val isBookingCutOffActive = flag.isEnabled()
                    when (option) {
                        is DetailedAvailabilityResponse.Option.Fixed -> {
                            val fixedOption = option.fixedOption
                            val item = fixedOption.item
                            val ageGroupPrices = item.ageGroups.map { ageGroup ->
                                AgeBandPrice(
                                    AvailabilityMapper.mapAgeBand(ageGroup.ageBand, isPrimary),
                                    ageGroup.count,
                                    ageGroup.price
                                )
                            }
                            // The cut-off time survives only while the flag is enabled, and the
                            // strikethrough price below survives only when showStrikethrough is
                            // true; otherwise both become null.
                            val cutOffTime = item.cutOffTime?.takeIf { isBookingCutOffActive }
                            val showStrikethrough = item.showStrikethrough
                            FixedOptionModel(
                                fixedOption.optionCode,
                                fixedOption.title,
                                fixedOption.pricingPackage == PricingPackage.UNIT,
                                item.isAvailable,
                                item.priceLabel,
                                item.price,
                                ageGroupPrices,
                                item.cancellationPolicy,
                                item.message,
                                item.extraCharges,
                                item.remaining,
                                cutOffTime,
                                showStrikethrough,
                                item.strikethroughPrice?.takeIf { showStrikethrough }
                            )
                        }

                        is DetailedAvailabilityResponse.Option.Timed -> {
                            val timedOption = option.timedOption
                            // Timed items apply the same age band, cut-off and strikethrough rules
                            // as fixed options, one model per item, in the same order.
                            val timedItems = timedOption.items.map { item ->
                                val ageGroupPrices = item.ageGroups.map { ageGroup ->
                                    AgeBandPrice(
                                        AvailabilityMapper.mapAgeBand(ageGroup.ageBand, isPrimary),
                                        ageGroup.count,
                                        ageGroup.price
                                    )
                                }
                                val cutOffTime = item.cutOffTime?.takeIf { isBookingCutOffActive }
                                val showStrikethrough = item.showStrikethrough
                                TimedItemModel(
                                    item.isAvailable,
                                    item.startTime,
                                    item.priceLabel,
                                    item.price,
                                    ageGroupPrices,
                                    item.cancellationPolicy,
                                    item.message,
                                    item.extraCharges,
                                    item.remaining,
                                    cutOffTime,
                                    showStrikethrough,
                                    item.strikethroughPrice?.takeIf { showStrikethrough }
                                )
                            }
                            TimedOptionModel(
                                timedOption.optionCode,
                                timedOption.title,
                                timedOption.pricingPackage == PricingPackage.UNIT,
                                timedItems
                            )
                        }
                    }
                }
                // Options keep their response order, and one model is emitted per response.
                downstream.emit(
                    AvailabilityModel(
                        items,
                        response.pricingDisclaimer
                    )
                )
            }

            14 -> {
                // Each value is passed on together with the stored context, the folded value and
                // the lyg.
                n8k.B(first as CoroutineContext, value, second, third as lyg)
            }

            15 -> {
                val downstream = first as FlowCollector<Any?>
                val result = value as RemoveWishlistItemsResult
                val repository = second as WishlistItemsRepository
                val request = third as RemoveItemsRequest
                val wishlist = result.wishlist
                val error = result.error
                // A wishlist takes precedence over an error, so a result carrying both is treated
                // as a success.
                val outcome = when {
                    wishlist != null -> {
                        repository.analytics.track(
                            RemovedFromWishlistEvent(
                                TrackingOrigins.fromRequest(request),
                                wishlist.id
                            )
                        )
                        repository.toResult(wishlist)
                    }

                    error != null -> {
                        repository.showMessage(if (repository.connectivity.isOffline()) OfflineMessage else FailureMessage, null)
                        // On error, a cached wishlist is served if one exists, and then no error
                        // is reported. Example: a cache miss with code X and message m reports "X:
                        // m".
                        val cachedWishlist = repository.cachedWishlist(request.wishlistId, true)
                        if (cachedWishlist != null) LoadedResult(cachedWishlist)
                        else {
                            val message = "${error.code.name}: ${error.message}"
                            repository.reportError(IllegalStateException(message), false)
                            FailedResult(e1l(repository, 5))
                        }
                    }

                    else -> {
                        // A result with neither a wishlist nor an error is reported and turned
                        // into a failure.
                        repository.reportError(IllegalStateException("Wishlist and errors are null"), false)
                        FailedResult(e1l(repository, 6))
                    }
                }

                downstream.emit(outcome)
            }

            else -> {
                val result = value as RemoveWishlistsResult
                val useCase = first as WishlistMigrationUseCaseImpl
                val error = result.error
                if (error != null) {
                    ErrorLogger.logException(
                        "WishlistMigrationUseCaseImpl",
                        IllegalStateException(error.code.name)
                    )
                } else {
                    // A migration event is tracked for each returned id found in second's map; ids
                    // that are not in the map are skipped.
                    for (id in result.ids as List<String>) {
                        val wishlist = (second as LinkedHashMap<*, *>)[id] as Wishlist?
                        if (wishlist != null) {
                            (useCase.analytics as AnalyticsClient).track(WishlistMigratedEvent(wishlist.name, wishlist.id))
                        }
                    }
                    val stringProvider = third as StringProvider
                    // At most the first 50 local items are copied into the new default-named list;
                    // for example, 120 items yields 50.
                    val items = ((useCase.localStore as WishlistLocalStore).snapshot().items as Iterable<*>).toList().take(50)
                    val title = stringProvider.invoke(R.string.velvizo_wishlists_default_list_name) as String
                    val created = (useCase.api as WishlistsApi).createWishlist(title, items)
                    // Completion of the create call is handled by n3l, and the items list is
                    // passed to jfd.
                    kd8(created, n3l(useCase, null, 0)).e(jfd(23, useCase, items))
                }
            }
        }
    }
}
