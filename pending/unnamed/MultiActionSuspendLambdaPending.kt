/*
 * Runs the work of one MultiActionSuspendLambda, chosen by its branch number, treating firstArg
 * and secondArg as branch-specific types that each branch casts before use. Several branches build
 * a cached network flow: a CacheEntrySerializer, CacheRules made of an expiry and a validator, and
 * a fetcher are handed to createCachedNetworkFetcher, then to fetchFlow with the request. Others
 * update a view model's state through compareAndSetState, launch a coroutine through
 * ScopeLaunchers, or call back into UI listeners and return Unit. Branch 10 goes back to the
 * lambda's own invokeSuspend. The else branch decodes embedded session-replay events and forwards
 * or logs them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.LocaleList
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextLinks
import com.amplitude.android.internal.embedded.EmbeddedEvent
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.android.profile.domain.model.PersonalInfoUpdateException
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import com.velvizo.android.viatorql.dtos.shared.Provider
import com.velvizo.android.viatorql.dtos.shared.Reviewer
import com.velvizo.android.viatorql.dtos.typeahead.RecentVisitResponse
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.builtins.serializer
import okhttp3.Request
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.interaction.InteractionSource

// MultiActionSuspendLambda's branches that nothing in the build or the start runs (all but 10, which
// MultiActionHandler2 kind 18 runs, and the last, SessionReplayFlutterView's message handler that
// ReceiverDispatchFunction launches), moved unchanged so the class and its callers can come in. Branch 3 has
// a caller outside the start (SessionHelperPending). The last branch (the else: SessionReplayFlutterView's
// messages) followed: it reads the Amplitude session replay SDK's internals (EmbeddedEventReceiver, com.amplitude.o0/p0/q0),
// which no served package holds.
internal object MultiActionSuspendLambdaPending {

    /**
     * The result is whatever the chosen branch produces: a flow, a Boolean, a list, a modifier, an
     * HTTP response or Unit. Each cast assumes the creator stored the matching types for that
     * branch, so a mismatch fails with ClassCastException.
     */
    fun MultiActionSuspendLambda.invokeSuspendPending(result: Result<Any?>): Any? {
        return when (branch) {
            0 -> {
                val request = firstArg as ApiRequestBody
                val repository = (secondArg as RecentVisitsLoader).repository as RecentVisitsRepository
                val dataSource = repository.dataSource as RecentVisitsDataSource
                // The cache entry combines a key builder, the serializer for RecentVisitResponse
                // and a fixed storage name, so entries written under one name are never read back
                // under another.
                val cacheSpec = CacheEntrySerializer(
                    RecentVisitsCacheKeys(10),
                    RecentVisitResponse.serializer(),
                    "com.velvizo.android.search.recent.visits.response.new"
                )
                // Recent visits use a fixed 30-minute expiry, where the review branches use
                // StandardExpiry.instance.
                val policy = CacheRules(
                    TimedExpiry(30L, TimeUnit.MINUTES),
                    TimestampValidator(dataSource.timeProvider, null, 2)
                )
                val query = request.params as RecentVisitsQuery
                fetchFlow(
                    createCachedNetworkFetcher(dataSource.cache, cacheSpec, policy, DataFetcher(dataSource.apiClient, query, 14)),
                    request
                )
            }
            1 -> {
                val handler = secondArg as CartFailureHandler
                val state = handler.state
                // The state is replaced before the report request is built, so the new value is
                // already in place while the network call is pending.
                state.compareAndSetState(
                    null,
                    ReportReviewState.copyWith(state.value as ReportReviewState, null, false, true, 7)
                )
                // firstArg must be a Triple whose parts are, in order, the review id, its provider
                // and the report reason.
                val (reviewId, provider, reason) = firstArg as Triple<String, ReviewProvider, ReportReason>
                val interactor = handler.reviewsInteractor
                // The when lists every ReviewProvider constant and has no else, so a new provider
                // constant will not compile here until it gets a mapping.
                val providerDto = when (provider) {
                    ReviewProvider.VELVIZO -> Provider.VELVIZO
                    ReviewProvider.TRIPADVISOR -> Provider.TRIPADVISOR
                }
                val input = ReportReviewInput(reviewId, providerDto, ReportReasonMapper.toDto(reason))
                val repository = interactor.repository as ReviewsRepository
                val storeRequest = NetworkOnlyRequest(input)
                val dataSource = repository.dataSource
                val cacheSpec = CacheEntrySerializer(
                    ReviewCacheKeys(14),
                    ReportReviewResponse.serializer(),
                    "com.velvizo.android.report.review.response"
                )
                val policy = CacheRules(StandardExpiry.instance, TimestampValidator(dataSource.timeProvider, null, 0))
                val flow = fetchFlow(
                    createCachedNetworkFetcher(
                        dataSource.cache,
                        cacheSpec,
                        policy,
                        ReportReviewFetcher(dataSource.apiClient, dataSource.graphClient, input)
                    ),
                    storeRequest
                )
                // The fetched flow passes through a chain of wrappers in order: mapped,
                // transformed with a ReviewsRepositoryAction, filtered, and finally combined with
                // the interactor.
                val mapped = MappedFlow(flow, 19)
                val action = ReviewsRepositoryAction(repository, null, 1)
                val transformed = TransformedFlow(17, mapped, action)
                val filtered = FilteredFlow(transformed, 4)
                CombinedFlow(6, filtered, interactor)
            }
            2 -> {
                // The callback runs only while the state value is true, and the branch returns
                // Unit either way.
                if ((secondArg as StateProvider<Boolean>).value) (firstArg as () -> Unit).invoke()
                Unit
            }
            3 -> {
                val request = firstArg as ApiRequestBody
                val repository = (secondArg as ReviewsLoader).repository as ReviewsRepository
                val dataSource = repository.dataSource
                val cacheSpec = CacheEntrySerializer(
                    ReviewCacheKeys(15),
                    ReviewsData.serializer(),
                    "com.velvizo.android.reviews.response"
                )
                val policy = CacheRules(StandardExpiry.instance, TimestampValidator(dataSource.timeProvider, null, 0))
                val query = request.params as ReviewsQuery
                fetchFlow(
                    createCachedNetworkFetcher(dataSource.cache, cacheSpec, policy, DataFetcher(dataSource.apiClient, query)),
                    request
                )
            }
            4 -> {
                val pair = firstArg as Pair<*, *>
                val viewModel = secondArg as ReviewListViewModel
                // The launch is made in the view model's own scope, so the ScopedSuspendAction
                // ends when that scope is cancelled.
                ScopeLaunchers.launchDefault(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ScopedSuspendAction(pair, viewModel, null, 27),
                    3
                )
                Unit
            }
            5 -> {
                val reviewProvider = firstArg as ReviewerInfo
                val repository = secondArg as ReviewsRepository
                // As with the providers above, each ReviewerInfo type maps to the Reviewer type of
                // the same name, and there is no else branch.
                val type = when (reviewProvider.type) {
                    ReviewerInfo.Type.TRIPADVISOR -> Reviewer.Type.TRIPADVISOR
                    ReviewerInfo.Type.VELVIZO -> Reviewer.Type.VELVIZO
                    ReviewerInfo.Type.UNKNOWN -> Reviewer.Type.UNKNOWN
                }
                val reviewer = Reviewer(reviewProvider.id, type, reviewProvider.username)
                val input = BlockUserInput(reviewer)
                val dataSource = repository.dataSource
                val storeRequest = NetworkOnlyRequest(input)
                val cacheSpec = CacheEntrySerializer(
                    ReviewCacheKeys(13),
                    BlockUserResponse.serializer(),
                    "com.velvizo.android.block.user.response"
                )
                val policy = CacheRules(StandardExpiry.instance, TimestampValidator(dataSource.timeProvider, null, 0))
                val flow = fetchFlow(
                    createCachedNetworkFetcher(
                        dataSource.cache,
                        cacheSpec,
                        policy,
                        BlockUserFetcher(dataSource.apiClient, dataSource.graphClient, input)
                    ),
                    storeRequest
                )
                // Errors from the block request are handled by FlowErrorHandler inside the
                // returned flow rather than thrown out of this branch.
                ErrorHandlingFlow(MappedFlow(flow, 18), FlowErrorHandler(3, null, 10))
            }
            6 -> {
                val request = firstArg as ApiRequestBody
                ((secondArg as StoreLoader).source as StoreSource).load(request)
            }
            7 -> {
                val toggle = firstArg as ToggleState
                // A coroutine is started only when the toggle is active; otherwise nothing is
                // launched.
                if (toggle.isActive()) {
                    ScopeLaunchers.launchDefault(secondArg as LaunchScope, null, null, ToggleSuspendAction(toggle, null, 1), 3)
                }
                Unit
            }
            8 -> {
                val clickEvent = firstArg as ClickEvent
                // A DeeplinkError is only logged. A ConversationEntryEvent is tracked only when it
                // is a message sent by the end user, and any other click event is ignored.
                if (clickEvent is DeeplinkError) {
                    Logger.logError("SalesforceMessagingProviderImpl", clickEvent.error)
                } else if (clickEvent is ConversationEntryEvent) {
                    val provider = secondArg as MessagingProvider
                    val entry = clickEvent.entry
                    if (entry.entryType == ConversationEntryType.Message &&
                        entry.sender.roleType == ParticipantRoleType.EndUser
                    ) {
                        val analytics = provider.analytics as CompositeHolder
                        analytics.track(AnalyticsEvent(AnalyticsEventType.SF_MESSAGE_SEND))
                    }
                }
                Unit
            }
            9 -> {
                val request = firstArg as ApiRequestBody
                ((secondArg as DataFetcher).source as DataSource).load(request)
            }
            11 -> {
                val callbacks = secondArg as SearchCallbacks
                val composeState = firstArg as ComposeState
                // Entering full screen calls both callbacks in that order, while any other mode
                // reports only false.
                if ((composeState.mode as MutableFlag).value == PlayerMode.FullScreen) {
                    callbacks.onFullScreenChanged(true)
                    callbacks.onEnterFullScreen()
                } else callbacks.onFullScreenChanged(false)
                Unit
            }
            12 -> {
                val listenerState = secondArg as MutableStateProvider<VisibilityListener>
                listenerState.value.onVisibilityChanged((firstArg as ConvoEntry).visible)
                Unit
            }
            13 -> {
                // Gathers the names of the approved custom fields so the requested field names can
                // be checked against them.
                val approvedKeys = (firstArg as CustomFieldsProvider).fieldValues().keys
                    .map { (it as ApprovedCustomField).name }
                val fields = secondArg as Set<String>
                // The wildcard set is matched by identity and always yields true. Otherwise the
                // branch is true when some requested field is not approved, so with approved names
                // {a, b} the set {a, c} gives true, {a} gives false, and an empty set gives false.
                if (fields !== WildcardSet.instance) fields.any { it !in approvedKeys } else true
            }
            14 -> {
                val panelState = secondArg as MutableStateProvider<PanelState>
                // Closing is handled only when the panel state is exactly Closed.
                if (panelState.value == PanelState.Closed) PanelController.handleClosed(firstArg as PanelController)
                Unit
            }
            15 -> {
                val extractor = firstArg as TextLinksExtractorImpl
                val text = secondArg as String
                val classifier = extractor.textClassifier
                // With no classifier, only the pattern matches appended below are returned.
                val links: List<Any?> = if (classifier == null) {
                    emptyList()
                } else {
                    // Limits classification to URL, email, phone and address entities, using the
                    // default locales and without taking extra types from the classifier.
                    try {
                        TextLinksExtractorImpl.toLinks(
                            classifier.generateLinks(
                                TextLinks.Request.Builder(text)
                                    .setDefaultLocales(LocaleList.getDefault())
                                    .setEntityConfig(
                                        TextClassifier.EntityConfig.Builder()
                                            .setIncludedTypes(listOf("url", "email", "phone", "address"))
                                            .includeTypesFromTextClassifier(false)
                                            .build()
                                    )
                                    .build()
                            ),
                            text
                        )
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException from the classifier is logged, and the result
                        // falls back to an empty list instead of failing the branch.
                        Logger.log("TextClassifier was destroyed", 8, "TextLinksExtractorImpl", e)
                        emptyList()
                    }
                }
                // Classifier links come first, followed by URL, phone and email pattern matches in
                // that order; the two sources are joined as they are, without merging.
                links + (TextLinksExtractorImpl.findMatches(text, 1, LinkType.URL) +
                    TextLinksExtractorImpl.findMatches(text, 4, LinkType.PHONE) +
                    TextLinksExtractorImpl.findMatches(text, 2, LinkType.EMAIL))
            }
            16 -> {
                (firstArg as ScreenViewLogger).crashReporter
                    .log("Screen: " + (secondArg as TrackedScreen).screenName, "")
                Unit
            }
            17 -> {
                val initMilestoneAction = firstArg as InitMilestone
                val bg = secondArg as LocationStartupTracker
                val appContext = bg.context
                var locationEnabled = false
                // Location counts as enabled only if the app holds the permission, the
                // LocationManager service exists and it reports location on; any failed check
                // leaves it false.
                if (appContext.hasLocationPermission()) {
                    val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                    if (manager != null) locationEnabled = manager.isLocationEnabled
                }
                // With location off, a single-value flow of false stands in for the traced action,
                // so the combined flow below is built in both cases.
                val flow = if (locationEnabled) {
                    bg.tracer.startAction(AppMilestone.AppOpenLocation)
                } else {
                    SingleValueFlow(false, 18)
                }
                CombinedFlow(8, flow, initMilestoneAction)
            }
            18 -> {
                val optionsResult = firstArg as OptionsResult
                val viewModel = secondArg as OptionsViewModel
                // Only the first section is used; when there are no sections the state stays as it
                // is.
                val section = optionsResult.sections.firstOrNull() as OptionSection?
                if (section != null) {
                    // A missing description becomes an empty string, and each item is created with
                    // the flags true and false.
                    val items = (section.options as ArrayList<Option>).map { option ->
                        OptionItem(option.id, option.label, option.description ?: "", true, false)
                    }
                    val state = viewModel.state
                    state.compareAndSetState(
                        null,
                        OptionsState.copyWith(state.value as OptionsState, section.title, items, null, 4)
                    )
                }
                Unit
            }
            19 -> {
                val preferences = (firstArg as CompositeHolder).preferences as DestinationPreferences
                // Stores the id given as secondArg under the key destination_id, replacing any
                // earlier value.
                PreferenceUtils.putString(preferences.store.sharedPreferences, "destination_id", secondArg as String)
                Unit
            }
            20 -> {
                if ((secondArg as StateProvider<Boolean>).value) (firstArg as ScreenActions).onTriggered()
                Unit
            }
            21 -> {
                val request = firstArg as ApiRequestBody
                val repository = (secondArg as CompositeHolder).repository as ConversationsRepository
                val dataSource = repository.dataSource
                val cache = dataSource.cache as StoreCacheProvider
                val cacheSpec = CacheEntrySerializer(
                    ConversationCacheKeys(26),
                    Int.serializer(),
                    "com.velvizo.android.conversations.count"
                )
                // The conversation count is cached as a plain Int with SessionExpiry and a
                // ConversationCountValidator, unlike the TimestampValidator used by the other
                // cached branches.
                val policy = CacheRules(SessionExpiry.instance, ConversationCountValidator(2, null, 1))
                val apiClient = dataSource.apiClient as ApiClient
                val query = request.params as ConversationCountQuery
                fetchFlow(
                    createCachedNetworkFetcher(cache, cacheSpec, policy, CompositeHolder(apiClient, query)),
                    request
                )
            }
            22 -> {
                val error = firstArg as Exception
                // A PersonalInfoUpdateException supplies its own reason for the message. Any other
                // exception is logged under this view model's tag and shown with the generic
                // error, and the state then gets false and that message.
                val message = if (error is PersonalInfoUpdateException) {
                    ErrorMessages.forError(error.reason)
                } else {
                    Logger.logError("UpdateEmailViewModel", error)
                    ErrorMessages.forError(PersonalInfoError.GENERIC_ERROR)
                }
                val state = (secondArg as UpdateEmailViewModel).state
                state.compareAndSetState(null, UpdateFormState.copyWith(state.value as UpdateFormState, false, message, 1))
                Unit
            }
            23 -> {
                val error = firstArg as Exception
                val message = if (error is PersonalInfoUpdateException) {
                    ErrorMessages.forError(error.reason)
                } else {
                    Logger.logError("UpdatePhoneNumberViewModel", error)
                    ErrorMessages.forError(PersonalInfoError.GENERIC_ERROR)
                }
                val state = (secondArg as UpdatePhoneNumberViewModel).state
                state.compareAndSetState(null, UpdateFormState.copyWith(state.value as UpdateFormState, false, message, 1))
                Unit
            }
            24 -> {
                val request = firstArg as ApiRequestBody
                ((secondArg as ComponentHolder).source as SourceImpl).stream(request)
            }
            25 -> {
                val interaction = firstArg as InteractionState
                // The flag is set to true only while the interaction is active and its source is a
                // gesture; the branch never sets it back to false.
                if (((interaction.active as MutableFlag).value as Boolean) &&
                    (interaction.source as MutableFlag).value == InteractionSource.GESTURE
                ) {
                    (secondArg as MutableStateProvider<Boolean>).value = true
                }
                Unit
            }
            26 -> {
                val text = firstArg as String?
                if (text != null) {
                    val textState = secondArg as MutableStateProvider<EditableText>
                    // The text is replaced only when it differs, so setting the same value again
                    // leaves the current selection untouched.
                    if (textState.value.content.text != text) {
                        val length = text.length
                        // Puts the cursor at the end as a collapsed range; for the text "abc" the
                        // length is 3, giving the selection 3 to 3.
                        val selection = TextRanges.of(length, length)
                        textState.value = EditableText(text, selection, 4)
                    }
                }
                Unit
            }
            27 -> {
                val scope = firstArg as LaunchScope
                val animator = secondArg as ScrollAnimator
                val holder = animator.holder
                // Asks the holder to consume the largest possible offset on both axes; the packed
                // result holds how much was actually consumed on each axis.
                val consumed = holder.consume(Offsets.pack(Float.MAX_VALUE, Float.MAX_VALUE))
                // Each axis that consumed a non-zero amount gets its own animation launch, with
                // kind 2 for the first axis and kind 3 for the second, so zero, one or two
                // coroutines start.
                if (PackedValues.first(consumed) != 0.0f) {
                    ScopeLaunchers.launchDefault(scope, null, null, AnimateScrollAction(animator, consumed, null, 2), 3)
                }
                if (PackedValues.second(consumed) != 0.0f) {
                    ScopeLaunchers.launchDefault(scope, null, null, AnimateScrollAction(animator, consumed, null, 3), 3)
                }
                Unit
            }
            // Runs the OkHttp call synchronously through the Firebase Performance wrapper, which
            // records the call's network metrics, and returns the Response.
            28 -> FirebasePerfOkHttpClient.execute((firstArg as HttpExecutor).client.newCall(secondArg as Request))
            // Branch 10 goes back to the lambda's own invokeSuspend with the same result.
            10 -> invokeSuspend(result)
            else -> {
                // Cancellation is checked before decoding and again before delivery, so a
                // cancelled job neither parses nor forwards the event.
                CoroutineHelpers.ensureActive(context)
                val receiver = firstArg as EmbeddedEventReceiver
                val handler = receiver.handler
                val event = secondArg as String
                // Decoding and conversion are wrapped in a Result, so any exception from either
                // step goes to the failure handling below instead of ending the coroutine.
                val parsed = try {
                    Result.success(
                        handler.toReplayEvent(handler.jsonAdapter.decode(EmbeddedEvent::class.java, event) as EmbeddedEvent)
                    )
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // The converted event reaches the receiver's onEvent callback only if one is set.
                parsed.onSuccess { replayEvent ->
                    CoroutineHelpers.ensureActive(context)
                    (receiver.onEvent as ((Any?) -> Any?)?)?.invoke(replayEvent)
                }
                // The failure's type decides how it is handled: o0 and q0 are logged as warnings;
                // p0 shuts the receiver down and is then logged as info; anything else is logged
                // as an error together with the exception.
                parsed.onFailure { e ->
                    when (e) {
                        is com.amplitude.o0, is com.amplitude.q0 ->
                            receiver.logger?.warn(EventFailureMessage(receiver, e, 0))
                        is com.amplitude.p0 -> {
                            // The receiver is shut down before the message is logged, so the log
                            // entry is written after shutdown.
                            receiver.shutdown()
                            receiver.logger?.info(EventFailureMessage(receiver, e, 1))
                        }
                        else -> receiver.logger?.error(e, EventFailureMessage(receiver, e, 2))
                    }
                }
                Unit
            }
        }
    }
}
