/*
 * RefreshDateAction stores every body's inputs in the same untyped owner, context, payload and
 * callback slots, and each branch casts them back to the types it needs. Most constructors fix
 * kind: 0 processes a conversation entry, 1 forwards a flow, and 4 drives a show or hide
 * animation. The BaseViewModel constructor passes kind through for the explore request (2) and the
 * amend options load (3). Any kind outside 0 to 3 falls into the animation branch. A kind paired
 * with the wrong slot types fails with ClassCastException when invoke runs.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreViewModel
import java.time.LocalDate
import java.util.TimeZone
import coil3.network.NetworkClient

// Several coroutine bodies share this class; `kind` selects the one that runs.
class RefreshDateAction private constructor(
    val kind: Int,
    val owner: Any?,
    val flag: Boolean,
    val context: Any?,
    val payload: Any?,
    val callback: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 4 reaches the else branch, where flag is the target: true animates to 1, false animates
     * to 0 and then clears state.
     */
    constructor(
        owner: Animatable3,
        flag: Boolean,
        context: AnimatableFloat,
        payload: MutableValueHolder,
        callback: MutableValueHolder,
    ) : this(4, owner, flag, context, payload, callback)

    /**
     * Sender goes in context, entry in payload and onUpdate in callback, which is the layout
     * branch 0 reads back.
     */
    constructor(
        sender: ConversationEntrySender,
        entry: ConversationEntry,
        onUpdate: Function1<*, *>,
        flag: Boolean,
    ) : this(0, null, flag, sender, entry, onUpdate)

    /**
     * For kind 2, text is an optional destination id, first an optional LatLng and second optional
     * SearchFilters; for kind 3, text is the itinerary item id, first the travel date and second
     * an optional second date.
     */
    constructor(
        owner: BaseViewModel,
        text: String?,
        first: Any?,
        flag: Boolean,
        second: Any?,
        kind: Int,
    ) : this(kind, owner, flag, text, first, second)

    /**
     * Branch 1 reads only the source flow, which is held in the callback slot.
     */
    constructor(
        flag: Boolean,
        scopeHolder: ScopeHolder,
        config: StreamConfig,
        source: DataFlow,
    ) : this(1, null, flag, scopeHolder, config, source)

    /**
     * The receiver is read only by kind 1, where it must be the DataCollector that receives the
     * values.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = payload as ConversationEntry
                val sender = context as ConversationEntrySender
                val result = (sender.processor as DefaultEntryProcessor)
                    .process(entry, true, callback as Function1<*, *>)
                // This cast throws if the processor returns anything other than a String.
                result as String
                // The follow-up task is only launched on the sender's work context; the processed
                // string is returned whether flag is set or not.
                if (flag) {
                    ContextSwitch.runIn(sender.workContext, ConversationTask(sender, entry, null, 9))
                }
                return result
            }
            1 -> {
                // Suspends until the source flow completes, passing each of its values to the
                // receiver.
                FlowOps.emitAll(receiver as DataCollector, callback as DataFlow)
                return Unit
            }
            2 -> {
                val viewModel = owner as ExploreViewModel
                val repository = viewModel.repository
                val destinationId = context as String?
                val location = payload as LatLng?
                val flags = viewModel.featureFlags.flagsFor(FeatureArea.EXPLORE)
                val settings = repository.settings as SettingsProvider
                // A destination id selects a destination request; without one, a nearby request is
                // built that carries the device's default time zone id. Location coordinates stay
                // null when no LatLng was given.
                val request: ExploreRequest = if (destinationId != null) {
                    DestinationExploreRequest(
                        destinationId,
                        flags,
                        settings.isEnabled(),
                        location?.latitude,
                        location?.longitude,
                    )
                } else {
                    NearbyExploreRequest(
                        TimeZone.getDefault().id,
                        flags,
                        settings.isEnabled(),
                        location?.latitude,
                        location?.longitude,
                    )
                }
                // Each stage has its own error handler: the repository's wraps the raw request
                // flow, and the view model's wraps the mapped flow.
                val requestFlow = FlowOps.withErrorHandler(
                    FlowFromBlock(RequestTask(repository, request, null, 21)),
                    ErrorHandler(repository, null, 18),
                )
                val mappedFlow = FlowOps.withErrorHandler(
                    FlowMapper(requestFlow, 5),
                    ErrorHandler(viewModel, null, 19),
                )
                val transformed = FlowTransform(16, mappedFlow, viewModel)
                // The stages upstream of this point run on the IO dispatcher; the handler and
                // collector below see the results.
                val resultFlow = FlowOps.runOn(transformed, IoDispatchers.io)
                val handled = EachFlow(
                    resultFlow,
                    ExploreResultHandler(
                        viewModel,
                        flag,
                        context as String?,
                        callback as SearchFilters?,
                        payload as LatLng?,
                        null,
                    ),
                )
                // Collection suspends this body until the explore flow completes.
                handled.collect(ExploreCollector(viewModel, 0))
                return Unit
            }
            3 -> {
                val travelDate = payload as LocalDate
                val viewModel = owner as AmendOptionsViewModel
                val repository = viewModel.amendRepository
                val itineraryItemId = context as String
                val body = OptionsForDateRequest(itineraryItemId, travelDate)
                val wrapped = RequestWrapper(body)
                val client = repository.client as ApiClient
                val service = client.service
                val networkClient = service.httpClient as NetworkClient
                // Responses are decoded with the OptionsForDateResponse serializer and mapped
                // through ResponseMapper, with the string given as the entry key.
                val parser = CacheEntrySerializer(
                    ResponseMapper(18),
                    OptionsForDateResponse.serializer(),
                    "com.velvizo.android.booking.travellers.amend.options.for.date.response",
                )
                val cacheSettings = CacheSettings(2, null, 1)
                val mode = RequestMode.standard
                val responses = RequestFlows.withRequest(
                    RequestBuilder.build(
                        networkClient,
                        parser,
                        RequestOptions(mode, cacheSettings),
                        EncodedBody(service.encoder as BodyEncoder, body),
                    ),
                    wrapped,
                )
                val filtered = FlowFilter(responses, 5)
                // The loading handler runs for each filtered response before it reaches the
                // collector.
                val loading = EachFlow(filtered, AmendLoadingHandler(viewModel, flag, null, 1))
                val onIo = FlowOps.runOn(loading, IoDispatchers.io)
                // The optional second date from the callback slot goes to the collector together
                // with the travel date.
                val otherDate = callback as LocalDate?
                FlowOps.collectWith(onIo, AmendOptionsCollector(viewModel, otherDate, travelDate, null))
                return Unit
            }
            else -> {
                val animatable = owner as Animatable3
                val targetVal =
                    if (flag) 1.0f else 0.0f
                // A value strictly between 0 and 1 means the animation stopped partway, so
                // midwaySpec is used in either direction. Example: a value of 0.4 with flag true
                // animates to 1 with midwaySpec, while 0 with flag true uses showSpec.
                val tweenSpec =
                    if ((animatable.currentValue() as Number).toFloat() > 0.0f &&
                        (animatable.currentValue() as Number).toFloat() < 1.0f
                    ) {
                        AnimationSpecs.midwaySpec
                    } else if (flag) {
                        AnimationSpecs.showSpec
                    } else {
                        AnimationSpecs.hideSpec
                    }
                // No animation starts when the value is already at the target, for example hiding
                // at 0.
                if ((animatable.currentValue() as Number).toFloat() != targetVal) animatable.animateTo(targetVal, tweenSpec)
                // On hide, the float is reset to NaN and both holders are cleared after the
                // animation finishes, or right away if no animation was needed.
                if (!flag) {
                    (context as AnimatableFloat).updateValue(Float.NaN)
                    (payload as MutableValueHolder).value = null
                    (callback as MutableValueHolder).value = null
                }
                return Unit
            }
        }
    }
}
