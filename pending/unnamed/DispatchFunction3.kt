/*
 * Bundles many unrelated deferred actions into one zero-argument function object: caseId picks a
 * branch, target is the receiver and argument is its single input, and both are cast to whatever
 * that branch expects. Each call to invoke runs exactly one branch. Branches run only for their
 * side effects return Unit; the others return a built object, a Boolean, an Int or a map. The
 * casts are checked only when invoke runs, so pairing a caseId with the wrong target or argument
 * type fails with ClassCastException at that point rather than at construction.
 */
@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.json.Json
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.explore.ui.ExploreViewModelOpenWishlistLambda
import com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode.old.CountryCodePickerDialog
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import unnamed.StringsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.internal.JsonException
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames
import androidx.room.RawQuery

/**
 * The three fields are fixed at construction, so invoking the same instance again reruns the same
 * branch with the same target and argument.
 */
class DispatchFunction3(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Fixes caseId to 18, with registry as the target and fragment as the argument; entry and
     * debugLog are not kept in any field.
     */
    constructor(entry: AnimationTarget, registry: TargetRegistry, debugLog: DebugLog, fragment: Fragment) :
        this(18, registry, fragment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                (target as ClickHandler2).invoke((argument as AttachmentMessageEvent).attachment)
                Unit
            }
            1 -> {
                (target as Function1<Any?, Any?>).invoke((argument as Pair<*, *>).second)
                Unit
            }
            2 -> {
                val countryCodePickerDialog = target as CountryCodePickerDialog
                val oldCountryCodeViewData = argument as OldCountryCodeViewData
                val countryCodeViewModel = countryCodePickerDialog.viewModelLazy.value as CountryCodeViewModel
                // The close event is sent before the chosen code is published, and both go to the
                // same view model read from viewModelLazy.value.
                countryCodeViewModel.closeEvent.sendValue(CloseDialogEvent)
                countryCodeViewModel.selectedCountryCode.sendValue(oldCountryCodeViewData)
                Unit
            }
            3 -> {
                val callbacks = target as DebugViewCallbacks
                val state = argument as ObservableState
                // Reads the log level name from the observed state at the moment invoke runs,
                // while case 4 receives the name directly.
                callbacks.loggingLevelSelected.invoke((state.value as DebugViewState).httpLogLevelName)
                Unit
            }
            4 -> {
                val callbacks = target as DebugViewCallbacks
                val loggingLevelName = argument as String
                callbacks.loggingLevelSelected.invoke(loggingLevelName)
                Unit
            }
            5 -> {
                val store = target as NormalizedCacheStore
                val mutationId = argument as UUID
                (store.lazyFactory.value as com.apollographql.apollo.cache.normalized.api.internal.OptimisticCache).removeOptimisticUpdates(mutationId)
            }
            6 -> {
                // The argument function is called on every invoke to get fresh coordinates, and
                // the computed length is rounded by GeometryUtils.roundSize before being wrapped
                // in OffsetValue.
                val length = GeometryUtils.roundSize(
                    (target as ResultSource).computeLength((argument as Function0<*>).invoke() as TargetCoordinates),
                )
                OffsetValue(length)
            }
            7 -> {
                (target as MenuItem2).callback.invoke(argument as Closeable3)
                Unit
            }
            8 -> {
                (target as WorkObserver).onAnimationTarget(argument as AnimationTarget, false)
                Unit
            }
            // Builds and returns a new DrawerStateHolder on every invoke.
            9 -> DrawerStateHolder(target as DrawerStateHolderSource, argument as Function1<Any?, Any?>)
            10 -> {
                (target as Function1<Any?, Any?>).invoke((argument as EdgeCaseProductViewData).productDebugDeepLink)
                Unit
            }
            11 -> {
                (target as Function1<Any?, Any?>).invoke((argument as EditTravellerViewState).data)
                Unit
            }
            12 -> {
                val enumSerializerHolder = target as EnumSerializerHolder
                val str = argument as String
                // Uses the holder's existing descriptor when there is one. Otherwise it builds a
                // descriptor named by the argument, sized to the enum's constant count, with one
                // non-optional element per constant. For example, constants A and B with argument
                // "X" give descriptor "X" with elements "A" and "B". The built descriptor is
                // returned but not stored in _descriptor, so the next invoke on a holder without
                // one builds it again.
                var phonemeDescriptor: PluginGeneratedSerialDescriptor? =
                    enumSerializerHolder._descriptor as LazyGroupDescriptor?
                if (phonemeDescriptor == null) {
                    val enumArr = enumSerializerHolder._values as Array<Enum<*>>
                    val phonemeDescriptor2 = LazyGroupDescriptor(str, enumArr.size)
                    for (entry in enumArr) {
                        phonemeDescriptor2.addElement(entry.name, false)
                    }
                    phonemeDescriptor = phonemeDescriptor2
                }
                phonemeDescriptor
            }
            13 -> {
                val normalizedCacheInput = target as NormalizedCacheInput
                val cacheConfiguration = argument as CacheConfiguration
                // Order of setup: server URL from the environment endpoint, then a header
                // interceptor from headerConfig's name and value, then one built from the whole
                // environment, then the normalized cache from the argument, and finally build().
                val builder = NavEntryBuilder()
                val environment = normalizedCacheInput.environment
                val baseUrl = environment.endpoint.baseUrl
                builder.serverUrl = baseUrl
                val headerConfig = environment.headerConfig
                // networkInterceptors must actually be an ArrayList, because it is cast and
                // appended to in place.
                val interceptors = builder.networkInterceptors as ArrayList<Any?>
                interceptors.add(HeaderInterceptor(headerConfig.headerName, headerConfig.headerValue))
                interceptors.add(HeaderInterceptor(environment))
                NormalizedCacheGateway.installNormalizedCache(builder, cacheConfiguration)
                builder.build()
            }
            14 -> {
                val exploreViewModel = target as ExploreViewModel
                val deleteEvent = argument as WishlistDeleteEvent
                // Tracking the wishlist-deleted toast happens synchronously before the
                // open-wishlist work is launched in viewModelScope, so that work is cancelled
                // along with the view model's scope.
                val analyticsUseCase = exploreViewModel.exploreAnalyticsUseCase
                (analyticsUseCase.tracker as AnalyticsTracker).track(
                    TrackingToastEvent(TrackingToast.WISHLIST_DELETED, TrackingAction.OPEN_WISHLIST),
                )
                exploreViewModel.viewModelScope.launch(
                    block = ExploreViewModelOpenWishlistLambda(exploreViewModel, deleteEvent, null),
                )
                Unit
            }
            15 -> {
                val actionCallbackHolder = target as ActionCallbackHolder
                val runnable = argument as ActionRunnable?
                actionCallbackHolder.invoke()
                if ("PrimaryNotEditable" == "PrimaryEditable" && runnable != null) {
                    (runnable as ActionRunnableImpl).run()
                }
                true
            }
            16 -> {
                (target as Ref.ObjectRef<Any?>).element =
                    AppUtilsKt.resolvePalette(argument as ConfigRequest, PaletteDefaults)
                Unit
            }
            17 -> {
                val animatedScrollState = target as AnimatedScrollState
                val coroutineScope = argument as CoroutineScope
                // The loop is launched only if shouldAnimate() is true at invoke time, and it runs
                // in the given scope, so it stops when that scope is cancelled.
                if (animatedScrollState.shouldAnimate()) {
                    coroutineScope.launch { delayLoop(animatedScrollState) }
                }
                Unit
            }
            18 -> {
                val registry = target as TargetRegistry
                val fragment = argument as Fragment
                // Attaches every target currently in registry.state.targets.value, in iteration
                // order; an empty list attaches nothing.
                for (entry in registry.state.targets.value as Iterable<AnimationTarget>) {
                    if (DebugLog.isVerbose()) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    registry.attach(entry)
                }
                Unit
            }
            19 -> {
                val trackingViewModel = target as TrackingViewModel
                // Tracks the screen that opened the calendar, taken from the CalendarData
                // argument.
                val callingScreen = (argument as CalendarData).callingScreen
                trackingViewModel.trackingUseCase.trackScreen(callingScreen)
                Unit
            }
            20 -> {
                val trackingViewModel = target as TrackingViewModel
                val navigator = argument as ScreenNavigator
                // Fixed order: the close tap is tracked, then endDates is signalled, then the
                // navigator goes back.
                trackingViewModel.trackingUseCase.trackCtaTap(AnalyticsCtaTap(AnalyticsCta.CLOSE))
                trackingViewModel.endDates.sendValue(Unit)
                navigator.navigateBack()
                Unit
            }
            21 -> {
                (target as Function1<Any?, Any?>).invoke(argument as CalendarDay)
                Unit
            }
            22 -> {
                val listState = target as ScrollableListState
                val value = argument as String
                // Returns true as soon as one visible item's key, turned into a string, passes
                // StringsKt.p with value; with no visible items the result is false.
                val visibleItems = listState.currentLayout().visibleItems as List<ListItemInfo>
                visibleItems.any { StringsKt.p((it as ListItemInfoImpl).key.toString(), value) }
            }
            // Cases 23 and 24 forward to Http2Connection.ReaderRunnable and return its result
            // unchanged.
            23 -> Http2Connection.ReaderRunnable.c(target as Http2Connection, argument as Http2Stream)
            24 -> Http2Connection.ReaderRunnable.a(target as Http2Connection, argument as Ref.ObjectRef<*>)
            25 -> {
                val conversationEntryRepository = target as ConversationEntryRepository2
                val sessionId = argument as UUID
                val dao = conversationEntryRepository.database().conversationEntryDao() as ConversationEntryConverters
                // The SQL has four placeholders: the conversation id, a flag that chooses between
                // timestamp < ? and timestamp > ?, and the two timestamps. Rows come back newest
                // first. The parameters are bound through PreChatFieldAdapter with the session id.
                val query = RawQuery(
                    "\n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        ",
                    PreChatFieldAdapter(sessionId, 0),
                )
                val db = dao.db
                // These table names go to PagingSourceRef along with the query, the DAO and its
                // database; DatabaseConversationEntry, the table the query selects from, is last.
                val tableNames = arrayOf("DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse", "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions", "DatabaseCarousel", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseCitedReference", "DatabaseCitedInlineMetadata", "DatabaseCitedDetails", "DatabaseCitation", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseErrorDetail", "DatabaseErrorMessage", "DatabaseExperienceTypeResponse", "DatabaseCancelAction", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseParticipantMenu", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseStreamingToken", "DatabaseUnknownEntry", "DatabaseConversationEntry")
                PagingSourceRef(query, dao, db, tableNames)
            }
            26 -> {
                val serialDescriptor = target as SerialDescriptor
                val json = argument as Json
                // Maps every alternative name in an element's @JsonNames to that element's index.
                // For example, element 0 with names "a" and "b" and element 1 with "c" give {a=0,
                // b=0, c=1}. Elements without @JsonNames add nothing, and singleOrNull yields null
                // if an element carries more than one such annotation.
                val linkedHashMap = LinkedHashMap<String, Int>()
                val configuration = json.configuration
                JsonNamesMap.namingStrategy(json, serialDescriptor)
                for (i in 0 until serialDescriptor.elementsCount) {
                    val jsonNames = serialDescriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                    val names = jsonNames?.names
                    if (names != null) {
                        for (name in names) {
                            val entity = if (serialDescriptor.kind == EnumKind) "enum value" else "property"
                            // A name already in the map throws JsonException naming both elements.
                            // This includes a name repeated within one element's own list, where
                            // the same element is named twice.
                            if (linkedHashMap.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '" + name + "' for " + entity + " " +
                                        serialDescriptor.getElementName(i) + " is already one of the names for " + entity + " " +
                                        serialDescriptor.getElementName(linkedHashMap.getValue(name)) + " in " + serialDescriptor,
                                )
                            }
                            linkedHashMap[name] = i
                        }
                    }
                }
                // Returns an empty map when no element had alternative names; otherwise it returns
                // the LinkedHashMap, which keeps names in insertion order.
                if (linkedHashMap.isEmpty()) emptyMap<String, Int>() else linkedHashMap
            }
            27 -> {
                val listState = target as ScrollableListState
                val rotatingIndexHolder = argument as RotatingIndexHolder
                // Returns the holder's old value only if the current scroll index has moved past
                // it, and -1 otherwise; either way the holder is then set to the current index.
                // For example, holder 3 and index 5 return 3 and set the holder to 5, while holder
                // 5 and index 5 return -1.
                val previousIndex = if (listState.scrollPosition.currentIndex() > rotatingIndexHolder.currentValue()) {
                    rotatingIndexHolder.currentValue()
                } else {
                    -1
                }
                rotatingIndexHolder.updateValue(listState.scrollPosition.currentIndex())
                previousIndex
            }
            28 -> {
                val contentStateHolder = target as ContentStateHolder
                val listState = argument as ScrollableListState
                val content = contentStateHolder.value as ListIntervalContent
                // The key-to-index map covers only the nearest range of items from the list's
                // scroll position at invoke time.
                val keyIndexMap = NearestRangeKeyIndexMap(listState.scrollPosition.nearestRange.value as IntRange, content)
                LazyItemsProvider(listState, content, keyIndexMap)
            }
            else -> {
                // The pager counterpart of case 28; any caseId not matched above, including
                // negative ones, lands here.
                val contentStateHolder = target as ContentStateHolder
                val pagerState = argument as PagerScrollState
                val scope2 = contentStateHolder.value as PagerContent
                val keyIndexMap = NearestRangeKeyIndexMap(
                    (pagerState.scrollPosition.nearestRange as IntRangeState).value as IntRange,
                    scope2,
                )
                PagerItemsProvider(pagerState, scope2, keyIndexMap)
            }
        }
    }
}
