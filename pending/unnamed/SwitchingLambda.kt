/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The caseId fixed at
 * construction selects a branch of invoke, primary and secondary carry that branch's captured
 * values, and p1 and p2 carry the call's own arguments. Most branches are Compose restart lambdas:
 * they cast p1 to a Composer and call a composable with the captured values. Other branches send
 * chat messages, track and dial phone calls, route paging signals and store load hints. Each
 * caseId must be paired with captured values of the types its branch casts to, or invoke fails
 * with a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.LocationSource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.velvizo.android.icons.Icon
import java.util.logging.Level
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadState
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.layout.PaddingValues

/**
 * A lambda dispatcher that implements multiple structurally distinct
 * Function2 overloads using a single class and a case identifier.
 */
class SwitchingLambda(
    @JvmField val caseId: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * marker is ignored, and caseId comes last here, unlike in the primary constructor.
     */
    constructor(primary: Any?, secondary: Any?, marker: Int, caseId: Int) : this(caseId, primary, secondary)

    /**
     * Fixes caseId 9, whose branch reads primary as the Fragment used for dialing and secondary as
     * an optional callback.
     */
    constructor(secondary: Function1<*, *>?, primary: Fragment) : this(9, primary, secondary)

    /**
     * Fixes caseId 13; marker is ignored, and the zone branch casts secondary to the change
     * callback and primary to the selection callback.
     */
    constructor(secondary: Function1<*, *>?, primary: Function1<*, *>?, marker: Int) : this(13, primary, secondary)

    /**
     * Any caseId outside 0 to 28 reaches the final else branch, which reads the captured values as
     * paging load data.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // In the plain restart branches like this one p2 is never read; constant flags passed
        // through updateChangedFlags stand in for the caller's changed bits.
        0 -> FeedbackViews.EventSourceContent(
            primary as OneShotEventSource,
            secondary as Function1<AdditionalCitationFeedback, Unit>,
            p1 as Composer,
            updateChangedFlags(9)
        )
        1 -> FeedbackViews.KeyedBundleContent(
            primary as KeyedBundle,
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(1)
        )
        2 -> CancellationSummaryViews.SummaryCard(
            primary as CancellationSummary,
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(1)
        )
        // The restart gate recomposes unless the low two bits of p2 equal 2 and the composer is
        // skipping. For example, p2 = 2 with skipping true calls skipToGroupEnd, while p2 = 3
        // always calls PriceSelector.
        3 -> (primary as PriceSelectionState).let { selection ->
            (secondary as Function1<Any?, Unit>).let { onPriceChanged ->
                p1 as Composer
                val flags = (p2 as Int)
                val shouldGate = (flags and 3) != 2
                val bitmask = flags and 1
                val composer = p1 as Composer
                if ((shouldGate || !composer.skipping)) {
                    PriceViews.PriceSelector(selection, onPriceChanged, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Sends a chat message: p1 is the typed text and p2 the attachments picked with it.
        4 -> (primary as ChatFeedViewModel).let { vm ->
            val ctx = secondary as Context
            val text = p1 as String
            val attachments = p2 as List<AttachmentEntity>
            val logger = vm.logger
            when {
                // With exactly one attachment, the text goes along in a single handleAttachments
                // call. With zero or several attachments, the text is sent first as its own
                // message and the attachments follow with no text.
                attachments.size != 1 -> {
                    if (text != null) {
                        // launch returns at once, so the log line is written before the send
                        // coroutine has run.
                        vm.viewModelScope.launch(block = BookingSuspendLambda(text, vm, null, 28) as suspend CoroutineScope.() -> Unit)
                        logger.log(Level.INFO, "Send Message: $text")
                    }
                    // This also runs for an empty list and starts the attachment coroutine with no
                    // items.
                    vm.handleAttachments(ctx, attachments)
                }
                else -> vm.handleAttachments(ctx, attachments, text)
            }
        }
        5 -> CitationViews.CitationRow(
            primary as CitationContent,
            secondary as Function1<CitationContent, Unit>,
            p1 as Composer,
            updateChangedFlags(1)
        )
        6 -> CombinedContext.a(
            primary as Array<CoroutineContext>,
            secondary as Ref.IntRef,
            p1 as Unit,
            p2 as CoroutineContext.Element
        )
        // Routes one signal by its runtime type. Page event sources join the hub's observers,
        // invalid events are ignored, and load events and recompose targets are first marked in
        // the removal log at index. Load events are then dispatched and recompose targets
        // released. Signals of any other type are dropped.
        7 -> (primary as AnalyticsHub).let { hub ->
            val removals = secondary as RemovalLog
            val index = p1 as Int
            val signal = p2
            when (signal) {
                is PageEventSource -> (hub.observers as ObserverSet).add(signal)
                else -> when {
                    signal is PageEventInvalid -> {}
                    signal is PageEventLoad -> {
                        RecyclerViewHost.markRemoved(removals, index, signal)
                        hub.dispatchLoad(signal)
                    }
                    signal is RecomposeTarget -> {
                        RecyclerViewHost.markRemoved(removals, index, signal)
                        signal.release()
                    }
                }
            }
            Unit
        }
        // The call-tap event is tracked synchronously with the product code and the country code,
        // before the coroutine that takes the phone number is launched.
        8 -> (primary as CallUsViewModel).let { vm ->
            val productCode = secondary as String
            val phoneNumber = p1 as String
            val countryCode = p2 as String
            vm.trackingUseCase.track(
                AnalyticsCtaTapEvent(
                    AnalyticsEventType.CALL_PHONE_NUMBER,
                    0,
                    AnalyticsContext.CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS,
                    productCode,
                    null,
                    null,
                    ContactSupportCtaEventDetails(null, countryCode))
            )
            vm.viewModelScope.launch(block = DispatchLambda16(vm, phoneNumber, null, 0) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        9 -> {
            val onDismiss = secondary as Function1<String, Unit>?
            val fragment = primary as Fragment
            val phoneNumber = p1 as String
            val countryCode = p2 as String
            // The dismiss callback gets the country code, not the phone number, and runs before
            // dialing; a null callback is skipped.
            onDismiss?.invoke(countryCode)
            // getContext returns null for a fragment that is not attached, and then no dial is
            // attempted.
            val ctx = fragment.getContext()
            if (ctx != null) {
                ContextActions.dialPhoneNumber(ctx, phoneNumber)
            }
            Unit
        }
        10 -> (primary as SearchBarHost)
            .Content((secondary as SearchBarState),
                p1 as Composer,
                updateChangedFlags(1))
        11 -> (primary as NotificationItemData)
            .let { item ->
                InboxViews.InboxItemRow(
                    item,
                    secondary as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        12 -> BubbleViews.Bubble(
            primary as BubbleStyle,
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(55)
        )
        13 -> {
            // secondary and primary swap places here: secondary is passed first to ZoneList and
            // primary second.
            val onZoneChanged = secondary as Function1<ZoneListItem?, Unit>
            val onZoneSelected = primary as Function1<ZoneListItem, Unit>
            ZoneListViews.ZoneList(
                onZoneChanged,
                onZoneSelected,
                p1 as Composer,
                updateChangedFlags(1)
            )
        }
        14 -> (primary as String)
            .let { label ->
                LabelViews.IconLabel(
                    label,
                    secondary as Icon,
                    p1 as Composer,
                    updateChangedFlags(385)
                )
            }
        15 -> CoroutineLauncher.ExploreMoreSection(
            primary as ExploreMoreStore,
            secondary as PreferredCurrencies,
            p1 as Composer,
            updateChangedFlags(1)
        )
        16 -> (primary as BookingUrlsLoader)
            .Content((secondary as BookingUrlsUseCase),
                p1 as Composer,
                updateChangedFlags(1))
        17 -> (primary as ErrorHost)
            .Content((secondary as ErrorState),
                p1 as Composer,
                updateChangedFlags(1))
        18 -> (primary as ResultSource)
            .let { result ->
                val theme = secondary as Closeable3
                p1 as Composer
                val flags = (p2 as Int)
                // Uses the same restart gate as the price selector branch: low bits equal to 2
                // together with a skipping composer skip the group.
                val needsCapture = (flags and 3) != 2
                val mask = flags and 1
                val comp = p1 as Composer
                if ((needsCapture || !comp.skipping)) {
                    // The derived state is rebuilt only when result changed or nothing has been
                    // remembered yet (Composer.Empty). Recompositions with the same result reuse
                    // the remembered state.
                    val state = comp.changed(result)
                    var current = comp.rememberedValue()
                    if (state || current === Composer.Empty) {
                        current = derivedStateOf(ResultStateLambda(result, 5))
                        comp.updateRememberedValue(current)
                    }
                    // value is read from the remembered derived state on each composition, so the
                    // badge gets the current LoadState and not the one from creation time.
                    BookingStatusBadge.StatusBadge(theme, (current as ComposeState).value as LoadState, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
        19 -> (primary as Closeable3)
            .let { palette ->
                BookingStatusBadge.StatusBadge(
                    palette,
                    secondary as LoadState,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        20 -> (primary as List<Toggleable>)
            .let { items ->
                ToggleListViews.ToggleList(
                    items,
                    secondary as Collection<String>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        21 -> InboxViews.CancellationRequestRow(
            primary as CancellationRequest,
            secondary as Modifier,
            p1 as Composer,
            updateChangedFlags(1)
        )
        22 -> (primary as TextSpan)
            .let { span ->
                val linkLabel = secondary as String
                p1 as Composer
                val flags = (p2 as Int)
                // This is the same restart gate as above: it skips only when the low bits equal 2
                // and the composer is skipping.
                val shouldGate = (flags and 3) != 2
                val bitmask = flags and 1
                val composer = p1 as Composer
                if ((shouldGate || !composer.skipping)) {
                    // Takes the body style from the typography local and copies it with the span's
                    // color as the text color.
                    val palette = (composer.consume(NavigationLocals.typography) as Typography2).bodyStyle
                    val annotated = IconSpec.copyStyle(palette, span.color, 0L, null, null, 0L, 0L, null, null, 3, 0L, null, null, 16744446)
                    // The recolored style is provided to AnnotatedStringBuilder.local around a
                    // composable lambda that captures linkLabel.
                    AnnotatedStringBuilder.local.provides(annotated)
                        .let { provided ->
                            val lambda = composableLambda(composer, 1957908784, true, KeyedLambda(linkLabel, 2))
                            SpannedTextRow.provide(provided, lambda, composer, 0x38)
                        }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        23 -> (primary as FaqListViewModel)
            .let { vm ->
                BannerScreen.Content(
                    vm,
                    secondary as NavigationHandle,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        24 -> (primary as FeatureFlagItem)
            .let { flag ->
                FeatureToggleRow.ToggleRow(
                    flag,
                    secondary as Function2<Boolean?, Boolean, Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        25 -> (primary as FeatureData)
            .let { data ->
                SwitchRowHost.SwitchRow(
                    data,
                    secondary as Function2<String, Boolean?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        26 -> {
            val selector = primary as SelectionSlider
            val holder = secondary as MutableValue
            val value = p1 as Int?
            val commit = p2 as Boolean
            // The holder always receives p1 converted to Float, or null when p1 is null. The
            // commit callback fires only when commit is true. For example, p1 = 5 and commit =
            // false stores 5.0 and commits nothing.
            holder.setValue(value?.toFloat())
            if (commit) selector.onSelectionCommitted.invoke(value?.toFloat())
            Unit
        }
        27 -> (primary as MapState)
            .let { state ->
                val logFlag = state.cameraState
                val gestureHost = secondary as Function2<Composer, Int, Unit>
                p1 as Composer
                val flags = (p2 as Int)
                // Uses the same restart gate: the map node is emitted unless the low bits equal 2
                // and the composer is skipping.
                val shouldGate = (flags and 3) != 2
                val bitmask = flags and 1
                val composer = p1 as Composer
                val shouldCompose = (shouldGate || !composer.skipping)
                val applier = composer.a
                if (shouldCompose) {
                    // The replace group opened here is closed by endReplaceGroup after endNode, so
                    // the two calls must stay paired around the node.
                    composer.startReplaceGroup(-1929098053)
                    val mapHolder = applier as MapHolder
                    val googleMap = mapHolder.googleMap
                    val mapView = mapHolder.mapView
                    if ((state.hideDescendants as MutableFlag).value as Boolean) {
                        // Hide the map and its descendants from accessibility services
                        mapView.setImportantForAccessibility(4)
                    }
                    val density = composer.consume(LocalDensity) as Density
                    val layoutDir = composer.consume(LocalLayoutDirection) as LayoutDirection
                    // The node factory is rebuilt only when state, the map instance, density or
                    // layout direction changed, or when nothing has been remembered yet. Otherwise
                    // the remembered factory is reused.
                    val changed = composer.changed(state) or composer.changedInstance(googleMap) or composer.changed(density) or composer.changed(layoutDir.ordinal)
                    var factory = composer.rememberedValue()
                    if (changed || factory === Composer.Empty) {
                        factory = MapUpdateLambda(0, state, googleMap, density, layoutDir)
                        composer.updateRememberedValue(factory)
                    }
                    val factoryCallable = factory as Function0<*>
                    if (applier !is MapHolder) {
                        CoroutineLauncher.invalidApplier()
                        throw NullPointerException()
                    }
                    // Compose needs this order: startNode, then createNode when inserting or
                    // useNode when recomposing, then the update calls, then endNode.
                    composer.startNode()
                    composer.r = true
                    if (composer.inserting) {
                        composer.createNode(factoryCallable)
                    } else {
                        composer.useNode()
                    }
                    // Each update call gives one value to the map node together with a setter
                    // lambda. The MapContentLambda setters use codes 0 to 21, and a few settings
                    // are passed as fixed true, false or null values.
                    ShelfComposables.update(composer, density, ComposeLambdaDispatcher.setDensity)
                    ShelfComposables.update(composer, layoutDir, ComposeLambdaDispatcher.setLayoutDirection)
                    val language = (state.contentDescription as MutableFlag).value as String?
                    ShelfComposables.update(composer, language, ComposeLambdaDispatcher.setContentDescription)
                    val contentPadding = (state.contentPadding as MutableFlag).value as PaddingValues?
                    ShelfComposables.update(composer, contentPadding, MapContentLambda(googleMap, 16))
                    val locationSource = (state.locationSource as MutableFlag).value as LocationSource?
                    ShelfComposables.update(composer, locationSource, MapContentLambda(googleMap, 17))
                    state.uiSettings()
                    ShelfComposables.update(composer, false, MapContentLambda(googleMap, 18))
                    state.uiSettings()
                    ShelfComposables.update(composer, false, MapContentLambda(googleMap, 19))
                    val uiSettings3 = state.uiSettings()
                    val settingSelector3 = uiSettings3.isMyLocationEnabled
                    ShelfComposables.update(composer, settingSelector3, MapContentLambda(googleMap, 20))
                    state.uiSettings()
                    ShelfComposables.update(composer, false, MapContentLambda(googleMap, 21))
                    state.uiSettings()
                    ShelfComposables.update(composer, null, MapContentLambda(googleMap, 0))
                    val uiSettings6 = state.uiSettings()
                    val settingSelector6 = uiSettings6.latLngBounds
                    ShelfComposables.update(composer, settingSelector6, MapContentLambda(googleMap, 1))
                    val uiSettings7 = state.uiSettings()
                    val settingSelector7 = uiSettings7.mapStyle
                    ShelfComposables.update(composer, settingSelector7, MapContentLambda(googleMap, 2))
                    val uiSettings8 = state.uiSettings()
                    val settingSelector8 = uiSettings8.maxZoom
                    ShelfComposables.update(composer, settingSelector8, MapContentLambda(googleMap, 3))
                    val uiSettings9 = state.uiSettings()
                    val settingSelector9 = uiSettings9.minZoom
                    ShelfComposables.update(composer, settingSelector9, MapContentLambda(googleMap, 4))
                    val mapType = (state.mapType as MutableFlag).value as Int?
                    ShelfComposables.update(composer, mapType, MapContentLambda(googleMap, 5))
                    state.mapSettings()
                    ShelfComposables.update(composer, true, MapContentLambda(googleMap, 6))
                    state.mapSettings()
                    ShelfComposables.update(composer, true, MapContentLambda(googleMap, 7))
                    val mapSettings3 = state.mapSettings()
                    val compassFlag = mapSettings3.isCompassEnabled
                    ShelfComposables.update(composer, compassFlag, MapContentLambda(googleMap, 8))
                    val mapSettings4 = state.mapSettings()
                    val scrollGesture = mapSettings4.isScrollGesturesEnabled
                    ShelfComposables.update(composer, scrollGesture, MapContentLambda(googleMap, 9))
                    state.mapSettings()
                    ShelfComposables.update(composer, true, MapContentLambda(googleMap, 10))
                    state.mapSettings()
                    ShelfComposables.update(composer, true, MapContentLambda(googleMap, 11))
                    state.mapSettings()
                    ShelfComposables.update(composer, true, MapContentLambda(googleMap, 12))
                    state.mapSettings()
                    ShelfComposables.update(composer, true, MapContentLambda(googleMap, 13))
                    val mapSettings9 = state.mapSettings()
                    val indoorFlag = mapSettings9.isIndoorLevelPickerEnabled
                    ShelfComposables.update(composer, indoorFlag, MapContentLambda(googleMap, 14))
                    state.mapSettings()
                    ShelfComposables.update(composer, true, MapContentLambda(googleMap, 15))
                    // The value held in state.cameraState goes to the node here and, after the
                    // node closes, is also provided to gestureHost.
                    val gestureHandler = (logFlag as MutableFlag).value as MapClickHandler?
                    ShelfComposables.update(composer, gestureHandler, ComposeLambdaDispatcher.setCameraState)
                    composer.endNode()
                    composer.endReplaceGroup()
                    // MapCameraEffect is attached after endReplaceGroup, outside the node's group.
                    MapCameraEffect.attach(composer, 0)
                    val gestureConsumer = MapGestureHandler.local.provides((logFlag as MutableFlag).value as MapClickHandler?)
                    SpannedTextRow.provide(gestureConsumer, gestureHost, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        28 -> (primary as FeatureFlagSection)
            .let { section ->
                FeatureFlagViews.Section(
                    section,
                    secondary as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        else -> {
            // Stores event on the holder for its direction: PREPEND updates prependHint and every
            // other direction updates appendHint. A null event clears the stored hint and emits
            // nothing, while a non-null event is stored and also emitted to that holder's updates.
            val source = primary as LoadDirection
            val event = secondary as PagingEvent?
            val prependHint = p1 as HintHolder
            val appendHint = p2 as HintHolder
            if (source === LoadDirection.PREPEND) {
                prependHint.hint = event
                if (event != null) prependHint.updates.emitHint(event)
            } else {
                appendHint.hint = event
                if (event != null) appendHint.updates.emitHint(event)
            }
            Unit
        }
    }

    /**
     * Launches the coroutine that sends the attachments, with an optional message, then logs the
     * list. message stays null on the multi-attachment path, where the text was already sent by
     * itself.
     */
    private fun ChatFeedViewModel.handleAttachments(
        ctx: Context,
        attachments: List<AttachmentEntity>,
        message: String? = null
    ) {
        this.viewModelScope.launch(block = CoroutineTaskLambda(this, ctx, attachments, message, null, 11) as suspend CoroutineScope.() -> Unit)
        logger.log(Level.INFO, "Send Attachments: $attachments")
    }
}
