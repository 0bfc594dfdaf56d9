/*
 * Routes one untyped three-argument call to one of many unrelated handlers, chosen by the integer
 * kind fixed at construction, with target supplying the object that handler works on. Each branch
 * casts target and p1 to p3 to the types it expects, so a caller that passes other types gets a
 * ClassCastException. Several branches are Compose bodies that take a Composer and change flags,
 * read remembered slots in a fixed order, and then either emit UI or skip. The other branches
 * react to booking, cart, text selection, navigation route, map and analytics events. Kind 17
 * builds a layout modifier whose measure step is another instance of this class with kind 18, and
 * the two share one mutable MinSizeCache.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsFragment
import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import com.velvizo.android.cart.ui.main.CartFragment
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.pdp.ui.screen.PdpFragment
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.StartTimeAmendment

import java.time.LocalTime

import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/**
 * Three-argument callback that dispatches to one of several handlers selected by [kind],
 * each working on its own [target].
 */
class DispatchingFunction3(@JvmField val target: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor always selects kind 9, the branch that clears the owner of the given
     * ContinuationState and unlocks it.
     */
    constructor(target: ContinuationState, owner: ContinuationOwner) : this(target, 9)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Composable body for a clickable full-width row: p1 is the row content, p2 the Composer
        // and p3 the change flags from the caller.
        0 -> {
            val entry = target as ConversationEntryData
            val content = p1 as Function2<*, *, *>
            val composer = p2 as Composer
            var changed = p3 as Int
            val composerImpl = composer as Composer
            // When the flags hold no verdict about content (both bits under mask 6 clear), its
            // instance is compared: unchanged sets 2 and changed sets 4, so the skip check and the
            // content call below see the result.
            if ((changed and 6) == 0) {
                changed = changed or if (!composerImpl.changedInstance(content)) 2 else 4
            }
            // Worked example: flags 18 masked with 0x13 stay 18, so shouldRender is false and a
            // skipping composer skips the row. Flags 20 give 16 and flags 19 give 19, so in both
            // cases the row is composed.
            val shouldRender = (changed and 0x13) != 18
            val skipFlag = changed and 1
            // The body runs when the flags demand it or the composer is not in a skipping pass;
            // otherwise skipToGroupEnd keeps the previous output in place.
            if ((shouldRender || !composerImpl.skipping)) {
                val urlOpener = composerImpl.consume(LocalUriHandler) as UrlOpener
                // Remembered slots are read by position, so the order of rememberedValue calls in
                // this branch must stay the same on every composition. Adding or reordering one
                // would hand each read a value stored for another slot.
                val rememberedSource = composerImpl.rememberedValue()
                // Nothing keys the interaction source, so it is created on the first composition
                // and reused after that.
                val interactionSource = (if (rememberedSource === Composer.Empty) {
                    StringHelpers.readToNewBuffer(composerImpl)
                } else rememberedSource) as MutableInteractionSource
                // The click callback is rebuilt only when the entry or the URL opener instance
                // changes, so the row otherwise keeps the same lambda across recompositions.
                val invalid = composerImpl.changedInstance(entry) or composerImpl.changedInstance(urlOpener)
                var rememberedClick = composerImpl.rememberedValue()
                if (invalid || rememberedClick === Composer.Empty) {
                    rememberedClick = DispatchingFunction0(13, entry, urlOpener)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                // The remembered callback is cast to a plain Kotlin lambda for clickable, which
                // gets no indication; the row then fills the full width.
                val rowModifier = Modifier.clickable(interactionSource, null, onClick = onClick as () -> Unit).fillMaxWidth(1.0F)
                val spacing = Dimens.rowSpacing
                val paddedModifier = rowModifier.padding(vertical = Dp(spacing))
                // Dimens.rowSpacing drives both the vertical padding and the horizontal gap
                // between children, which are centred vertically by the row measure policy.
                val measurePolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(spacing)), Alignment.CenterVertically) }
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(paddedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Node emission follows the Compose sequence: start a reusable node, create it
                // while inserting or reuse the existing one, then set the measure policy,
                // composition locals, key hash and modifier before the children are emitted.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only on insertion or when the stored hash
                // differs, so an unchanged hash is not applied again on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                // Only the flag bits that describe the content, as settled above, are passed on,
                // so the content can make its own skip decision.
                ContentInvoker.emitContent(changed and 0xe, content, composerImpl, true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // CTA handler for the departure details screen: p1 is the CTA type, p2 its position and p3
        // optional directions. Each action runs as a coroutine on the view model's scope; the
        // fragment only supplies the view model and the context.
        1 -> {
            val fragment = target as BookingDepartureDetailsFragment
            val cta = p1 as BookingCtaType
            val position = p2 as Int
            val directions = p3 as PointDirections?
            val viewModel = fragment.departureViewModel
            val context = fragment.requireContext()
            val analytics = viewModel.analytics
            val uiState = viewModel.uiState
            when (cta) {
                BookingCtaType.GET_DIRECTIONS -> {
                    // Without directions nothing is launched and no drawer event is tracked, yet
                    // the CTA tap below is still recorded.
                    if (directions != null) {
                        CoroutineRunner.launch(viewModel.viewModelScope, null, null, NavigateToGetDirections(viewModel, directions, null, 26), 3)
                        analytics.track(
                            AnalyticsDrawerOpen(
                                AnalyticsContext.DIRECTIONS,
                                viewModel.bookingId,
                                null,
                                null,
                                12,
                            ),
                        )
                    }
                }

                BookingCtaType.CHOOSE_DEPARTURE_POINT -> {
                    // These actions run only once uiState holds LoadedState24. In any other state
                    // they do nothing, but the tap is still tracked.
                    val loaded = uiState.value as? LoadedState24
                    if (loaded != null) {
                        CoroutineRunner.launch(viewModel.viewModelScope, null, null, ContactCsLambda(viewModel, loaded, null, 1), 3)
                    }
                }

                BookingCtaType.CONTACT_TOUR_OPERATOR -> {
                    CoroutineRunner.launch(viewModel.viewModelScope, null, null, SendSupportLambda(viewModel, null, 0), 3)
                }

                BookingCtaType.CONTACT_SUPPORT -> {
                    val loaded = uiState.value as? LoadedState24
                    // Support needs the DetailedBooking inside the loaded state; a missing state
                    // or booking skips the launch.
                    val booking = loaded?.booking as? DetailedBooking
                    if (booking != null) {
                        CoroutineRunner.launch(viewModel.viewModelScope, null, null, NavigateToGetDirections(viewModel, booking, null, 25), 3)
                    }
                }

                BookingCtaType.CONTACT_CS_VIA_PHONE -> {
                    val loaded = uiState.value as? LoadedState24
                    if (loaded != null) {
                        CoroutineRunner.launch(viewModel.viewModelScope, null, null, ContactCsLambda(viewModel, loaded, null, 0), 3)
                    }
                }

                BookingCtaType.CONTACT_CS_VIA_SALESFORCE -> {
                    val loaded = uiState.value as? LoadedState24
                    if (loaded != null) {
                        // Only this action uses the Android context taken from the fragment at the
                        // start.
                        CoroutineRunner.launch(viewModel.viewModelScope, null, null, SalesforceLambda(viewModel, loaded, context, null, 16), 3)
                    }
                }

                else -> return Unit
            }
            // Only the CTA types listed above reach this tap event; any other type returns early
            // and is neither handled nor tracked.
            analytics.track(
                AnalyticsCtaTapEvent(CtaTapMapper.toCtaTap(cta), position, CtaContextMapper.toContext(cta), null, null, null, null),
            )
            Unit
        }

        // CTA handler for the ticket details screen, with the same argument layout as kind 1.
        // Departure details and directions go straight through the view model's navigation instead
        // of a coroutine.
        2 -> {
            val fragment = target as BookingTicketDetailsFragment
            val cta = p1 as BookingCtaType
            val position = p2 as Int
            val directions = p3 as PointDirections?
            val viewModel = fragment.ticketDetailsViewModel
            val analytics = viewModel.analytics
            val bookingId = viewModel.bookingId
            val navigation = viewModel.navigation
            when (cta) {
                BookingCtaType.SEE_DEPARTURE_AND_RETURN_DETAILS -> {
                    // bookingId is a value holder, and its current value is read and cast to a
                    // nullable String at the moment of the tap.
                    navigation.navigate(ToBookingDepartureDetails(bookingId.value as String?))
                }

                BookingCtaType.CHOOSE_DEPARTURE_POINT -> {
                    // Choosing a departure point runs as a coroutine on the view model's scope
                    // rather than as a direct navigation.
                    CoroutineRunner.launch(viewModel.viewModelScope, null, null, DispatchingSuspendLambda(viewModel, null, 13), 3)
                }

                BookingCtaType.GET_DIRECTIONS -> {
                    if (directions != null) {
                        navigation.navigate(
                            ToGetDirections(
                                Screen.BookingTicketsDetails,
                                directions,
                            ),
                        )
                        // The drawer event is tracked only when directions exist and the
                        // navigation was issued.
                        analytics.track(AnalyticsDrawerOpen(AnalyticsContext.DIRECTIONS, bookingId.value as String?, null, null))
                    }
                }

                else -> return Unit
            }
            // As in kind 1, only the handled CTA types reach the tap event; others return early.
            analytics.track(
                AnalyticsCtaTapEvent(CtaTapMapper.toCtaTap(cta), position, CtaContextMapper.toContext(cta), null, null, null, null),
            )
            Unit
        }

        // CTA handler for the tickets list. Here p2 is an optional link and p3 the position, an
        // order that differs from kinds 1 and 2.
        3 -> {
            val fragment = target as BookingTicketsFragment
            val cta = p1 as BookingCtaType
            val link = p2 as String?
            val position = p3 as Int
            val viewModel = fragment.ticketsViewModel
            val bookingId = viewModel.bookingId
            val navigation = viewModel.navigation
            // Branch indices come from the compiled enum switch map of the tickets screen.
            val switchMap = BookingTicketsSwitchMap.`$SwitchMap$unnamed$BookingCtaType`
            // Tracking and action are two separate lookups of the same entry. Entries 1, 2, 3, 5
            // and 6 are tracked; entry 4 acts without tracking; entry 6 is tracked without an
            // action; any other entry does neither.
            when (switchMap[cta.ordinal]) {
                1, 2, 3, 5, 6 -> {
                    viewModel.analytics.track(
                        AnalyticsCtaTapEvent(CtaTapMapper.toCtaTap(cta), position, CtaContextMapper.toContext(cta), null, null, null, null),
                    )
                }
            }
            when (switchMap[cta.ordinal]) {
                1 -> navigation.navigate(BackHome(bookingId))
                2 -> navigation.navigate(ToSupport(bookingId))
                3, 4 -> {
                    // Entries 3 and 4 both pass the possibly null link to the same coroutine.
                    CoroutineRunner.launch(viewModel.viewModelScope, null, null, TicketLinkLambda(viewModel, link, null, 7), 3)
                }

                5 -> {
                    CoroutineRunner.launch(viewModel.viewModelScope, null, null, DispatchingSuspendLambda(viewModel, null, 14), 3)
                }
            }
            Unit
        }

        // Error callback: only the Throwable in p1 is passed to the handler, while p3 is cast to a
        // CoroutineContext and p2 is not read.
        4 -> {
            val handler = target as SwitchLambda3
            val e = p1 as Throwable
            val context = p3 as CoroutineContext
            handler.invoke(e)
            Unit
        }

        // Cart checkout handler: p1 is the checkout session reference, p2 the cart id and p3 the
        // cart items. It marks checkout as disabled when the fragment's config is not enabled and
        // navigates with the cart-to-fast-checkout action through navigateSafely.
        5 -> {
            val fragment = target as CartFragment
            val checkoutSessionRef = p1 as String
            val cartId = p2 as String
            val cartItems = p3 as List<*>
            val checkoutDisabled = !fragment.checkoutConfig.isEnabled()
            val data = FastCheckoutData(checkoutSessionRef, cartId, cartItems, checkoutDisabled)
            val bundle = FastCheckoutArgs(data, false).toBundle()
            NavControllerExt.navigateSafely(FragmentNav.findNavController(fragment), com.velvizo.mobile.android.R.id.cart_to_fast_checkout, bundle)
            Unit
        }

        // Composable body for the attachment bar in a scaffold. Worked example: flags 16 masked
        // with 0x11 stay 16, so a skipping composer skips; flags 17 give 17 and the bar is always
        // composed.
        6 -> {
            val configuration = target as AttachmentConfiguration
            val scope = p1 as ScaffoldScope
            val composer = p2 as Composer
            val changed = p3 as Int
            val shouldRender = (changed and 0x11) != 16
            val skipFlag = changed and 1
            val composerImpl = composer as Composer
            if ((shouldRender || !composerImpl.skipping)) {
                // Both callbacks are remembered without keys, so each is created once for this
                // slot and kept even when the configuration changes.
                var rememberedAction = composerImpl.rememberedValue()
                if (rememberedAction === Composer.Empty) {
                    rememberedAction = AttachmentFunction2(17)
                    composerImpl.updateRememberedValue(rememberedAction)
                }
                val function = rememberedAction as Function2<*, *, *>
                var rememberedCallback = composerImpl.rememberedValue()
                if (rememberedCallback === Composer.Empty) {
                    rememberedCallback = AttachmentFunction0(1)
                    composerImpl.updateRememberedValue(rememberedCallback)
                }
                val function0 = rememberedCallback as Function0<*>
                // The bar gets a new empty list on every composition that runs this branch.
                AttachmentBar.content(false, false, configuration, function, function0, ArrayList<Any?>(), null, composerImpl, 27702, 0x40)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // Selection change request: p1 and p2 are the new bounds and p3 says whether they are
        // already in the text's own offsets; if not, they are mapped back through
        // offsetMapping.toOriginal. Returns true only when a new selection was pushed to
        // onValueChange.
        7 -> {
            val callback = target as InputSessionState
            val selectionStart = p1 as Int
            val selectionEnd = p2 as Int
            val isFromInput = p3 as Boolean
            val start = if (!isFromInput) callback.offsetMapping.toOriginal(selectionStart) else selectionStart
            val end = if (!isFromInput) callback.offsetMapping.toOriginal(selectionEnd) else selectionEnd
            if (callback.enabled) {
                val selection = callback.value.selection
                // The current selection packs start in the high 32 bits and end in the low 32. For
                // example, 0x0000000300000007 means start 3 and end 7, so a request for 3..7
                // changes nothing and returns false.
                if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                    // Both bounds must lie within 0 and the text length inclusive. For the text
                    // "hello", a request for 2..5 passes, while 2..6 hides the handles and returns
                    // false.
                    if (Math.min(start, end) >= 0 && Math.max(start, end) <= callback.value.text.length) {
                        // A non-empty range that came through offset mapping turns on selection
                        // mode; a collapsed cursor or a range from input hides the handles
                        // instead.
                        if (!isFromInput && start != end) {
                            callback.imeState.setSelectionMode(true)
                        } else {
                            val imeState = callback.imeState
                            imeState.setShowHandles(false)
                            imeState.setHandleState(HandleState.None)
                        }
                        val onValueChange = callback.callbacks.onValueChange
                        val text = callback.value.text
                        // The new value keeps the same text and replaces only the selection,
                        // packed from start and end; the third field is passed as null.
                        val range = TextRanges.pack(start, end)
                        onValueChange.invoke(TextFieldValueData(text, range, null))
                        true
                    } else {
                        val imeState = callback.imeState
                        imeState.setShowHandles(false)
                        imeState.setHandleState(HandleState.None)
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }

        // Toggles one start time of a timed amendment option: p1 is the option id, p2 the start
        // time and p3 whether it is being selected. Nothing happens unless uiState holds a
        // ScreenState.
        8 -> {
            val viewModel = target as AvailableDatesViewModel
            val optionId = p1 as String
            val time = p2 as LocalTime
            val selected = p3 as Boolean
            val uiState = viewModel.uiState
            val value = uiState.value as? ScreenState
            if (value != null) {
                // Only an option whose id matches and which is a TimedAmendmentOption is edited; a
                // match of any other option kind yields null.
                val timedAmendmentOption = value.options.firstOrNull { (it as AmendBookingOption).id == optionId } as? AmendBookingOption.TimedAmendmentOption
                if (timedAmendmentOption != null) {
                    // The list is replaced by a mapped copy of the same StartTimeAmendment objects
                    // changed in place, so at most the tapped time stays selected. Tapping the
                    // option's current start time never selects it: with current 10:00, tapping
                    // 10:00 with selected true sets isSelected to false.
                    timedAmendmentOption.startTimeAmendments = timedAmendmentOption.startTimeAmendments.map { startTimeAmendment: StartTimeAmendment ->
                        if (startTimeAmendment.startTime == time) {
                            startTimeAmendment.isSelected = selected &&
                                com.velvizo.android.viatorql.dtos.booking.TimedAmendmentOptions.currentStartTime(timedAmendmentOption) != time
                        } else {
                            startTimeAmendment.isSelected = false
                        }
                        startTimeAmendment
                    }
                }
                // True only when a time other than the current start time is being selected. If no
                // timed option matched, null is compared with time, so z equals selected.
                val z = selected &&
                    (timedAmendmentOption?.let(com.velvizo.android.viatorql.dtos.booking.TimedAmendmentOptions::currentStartTime) != time)
                // Taken from the first selected amendment; false when none is selected or no
                // option matched.
                val flagged = timedAmendmentOption?.startTimeAmendments?.firstOrNull { it.isSelected }?.isFlagged ?: false
                // The screen state is replaced with a copy that carries the edited option and the
                // two flags. The nulls and the final mask are passed to ScreenState.copyOf as they
                // stand.
                uiState.updateState(
                    null,
                    ScreenState.copyOf(
                        value,
                        null,
                        null,
                        null,
                        null,
                        timedAmendmentOption,
                        true,
                        z,
                        flagged,
                        0xBF,
                    ),
                )
            }
            Unit
        }

        // Clears the owner reference before unlock is called, so the state no longer names an
        // owner by the time it is released.
        9 -> {
            val continuationState = target as ContinuationState
            ContinuationState.ownerUpdater.set(continuationState, null)
            continuationState.unlock(null)
            Unit
        }

        // Forwards a product page CTA tap, with its optional label and detail, to the view model's
        // trackEvent.
        10 -> {
            val fragment = target as PdpFragment
            val cta = p1 as AnalyticsCtaTap
            val label = p2 as String?
            val detail = p3 as String?
            fragment.pdpViewModel.trackEvent(cta, label, detail)
            Unit
        }

        // Lazy list item body that renders the contact view for the target view mode, using the
        // same skip check as kind 6; the item scope is not passed on.
        11 -> {
            val viewMode = target as ContactViewMode
            val itemScope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            val shouldRender = (changed and 0x11) != 16
            val skipFlag = changed and 1
            val composerImpl = composer as Composer
            if ((shouldRender || !composerImpl.skipping)) {
                ContactComposables.contactView(viewMode, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // Adds one navigation argument to the route pattern held by the builder: p1 is its index
        // in the serializer's descriptor, p2 its name and p3 its nav type.
        12 -> {
            val builder = target as MultiPurposeHolder
            val index = p1 as Int
            val argName = p2 as String
            val navType = p3 as NavTypeBase<*>
            // Boolean arguments and arguments whose descriptor element is optional go into the
            // query; every other argument becomes a path segment.
            val location = if (navType is BooleanAdapter || (builder.serializer as Serializer).descriptor.isElementOptional(index)) {
                ParamLocation.QUERY
            } else {
                ParamLocation.PATH
            }
            when (location) {
                ParamLocation.PATH -> {
                    val placeholder = StringJoins.wrap("{", '}', argName)
                    // Each path argument is appended after the current path as a new segment, so
                    // the order of segments follows the order of calls.
                    builder.path = "${builder.path as String?}/$placeholder"
                }

                ParamLocation.QUERY -> {
                    // Example: an argument named "date" adds the query parameter date with the
                    // value "{date}".
                    builder.addQueryParam(argName, "{$argName}")
                }
            }
            Unit
        }

        // Releases the resource and ignores all three arguments.
        13 -> {
            val resource = target as CancellableResource
            resource.release()
            Unit
        }

        // Wraps composable content: only the Composer and the flags are read, p1 is ignored, and
        // the content is invoked with zero flags when not skipped.
        14 -> {
            val content = target as Function2<*, *, *>
            val composer = p2 as Composer
            val changed = p3 as Int
            val shouldRender = (changed and 0x11) != 16
            val skipFlag = changed and 1
            val composerImpl = composer as Composer
            if ((shouldRender || !composerImpl.skipping)) {
                ContentWrapper.invokeContent(content, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        // Builds a composed Modifier for the IME state inside a replace group, which must be
        // closed by endReplaceGroup before the result is returned.
        16 -> {
            val imeState = target as ImeState
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1980580247)
            val density = composerImpl.consume(LocalDensity) as Density
            // A size state that starts at PackedSize(0L) is created once and is shared by both
            // callbacks below.
            var rememberedSize = composerImpl.rememberedValue()
            if (rememberedSize === Composer.Empty) {
                rememberedSize = mutableStateOf(PackedSize(0L))
                composerImpl.updateRememberedValue(rememberedSize)
            }
            val sizeHolder = rememberedSize as MutableValueHolder
            val imeChanged = composerImpl.changedInstance(imeState)
            var rememberedCallback = composerImpl.rememberedValue()
            // The IME callback is rebuilt when the imeState instance changes, and the density
            // callback when density compares unequal; otherwise the remembered lambdas are reused.
            if (imeChanged || rememberedCallback === Composer.Empty) {
                rememberedCallback = ImeFunction0(24, imeState, sizeHolder)
                composerImpl.updateRememberedValue(rememberedCallback)
            }
            val function0 = rememberedCallback as Function0<*>
            val densityChanged = composerImpl.changed(density)
            var rememberedSizeCallback = composerImpl.rememberedValue()
            if (densityChanged || rememberedSizeCallback === Composer.Empty) {
                rememberedSizeCallback = DensityFunction1(density, sizeHolder, 0)
                composerImpl.updateRememberedValue(rememberedSizeCallback)
            }
            val function = rememberedSizeCallback as Function1<*, *>
            val inspectorInfo = InspectorInfos.none
            val factory = ComposedFactory(11, function0, function)
            // The factory gets both callbacks and is composed onto the incoming modifier.
            val result = ComposedModifiers.composed(modifier, InspectorDefaults.noInfo, factory)
            composerImpl.endReplaceGroup()
            result
        }

        // Builds a layout Modifier that keeps content at least a computed minimum size for the
        // given style, density, font resolver and layout direction, inside its own replace group.
        17 -> {
            val style = target as IconSpec
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1582736677)
            val density = composerImpl.consume(LocalDensity) as Density
            val fontResolver = composerImpl.consume(LocalFontFamilyResolver) as LayoutDirectionValue
            val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
            // The resolved style is rebuilt when the style or the layout direction's ordinal
            // changes.
            val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection.ordinal)
            var rememberedStyle = composerImpl.rememberedValue()
            if (styleChanged || rememberedStyle === Composer.Empty) {
                rememberedStyle = TextStyles.resolveDefaults(style, layoutDirection).also { composerImpl.updateRememberedValue(it) }
            }
            val resolvedStyle = rememberedStyle as IconSpec
            val resolverChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
            var rememberedTypeface = composerImpl.rememberedValue()
            // Font resolution is keyed on the resolver and the resolved style. Missing weight,
            // style and synthesis take fallback values before resolve is called, and its result is
            // read as a state whose value is the typeface.
            if (resolverChanged || rememberedTypeface === Composer.Empty) {
                val spanStyle = resolvedStyle.style
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: FontWeight.g
                val fontStyle = spanStyle.fontStyle
                val fontStyleValue = fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis
                val fontSynthesisValue = fontSynthesis?.value ?: 65535
                rememberedTypeface = (fontResolver as FontResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                composerImpl.updateRememberedValue(rememberedTypeface)
            }
            val typefaceState = rememberedTypeface as ComposeState
            var rememberedCache = composerImpl.rememberedValue()
            // The cache is created once and then changed in place, so its identity stays the same
            // across recompositions.
            if (rememberedCache === Composer.Empty) {
                val value = typefaceState.value
                rememberedCache = MinSizeCache().also {
                    it.layoutDirection = layoutDirection
                    it.density = density
                    it.fontResolver = fontResolver
                    it.style = style
                    it.typeface = value
                    it.minSize = MinSizeCalculator.compute(style, density, fontResolver)
                    composerImpl.updateRememberedValue(it)
                }
            }
            val cache = rememberedCache as MinSizeCache
            val value = typefaceState.value
            // Any input that differs refreshes all cached fields and recomputes minSize. On the
            // first pass the cache holds the unresolved style, so if resolving changed it, this
            // check recomputes minSize from the resolved style at once.
            if (layoutDirection != cache.layoutDirection || density != cache.density || fontResolver != cache.fontResolver ||
                resolvedStyle != cache.style || value != cache.typeface
            ) {
                cache.layoutDirection = layoutDirection
                cache.density = density
                cache.fontResolver = fontResolver
                cache.style = resolvedStyle
                cache.typeface = value
                cache.minSize = MinSizeCalculator.compute(resolvedStyle, density, fontResolver)
            }
            // Because the cache is changed in place rather than replaced, the measure lambda built
            // on it is normally reused; it reads minSize when measuring, so it still sees updates.
            val cacheChanged = composerImpl.changedInstance(cache)
            var rememberedMeasure = composerImpl.rememberedValue()
            if (cacheChanged || rememberedMeasure === Composer.Empty) {
                rememberedMeasure = DispatchingFunction3(cache, 18)
                composerImpl.updateRememberedValue(rememberedMeasure)
            }
            val function = rememberedMeasure as Function3<*, *, *, *>
            val result = Modifier.layout(function as MeasureScope.(Measurable, Constraints) -> MeasureResult)
            composerImpl.endReplaceGroup()
            result
        }

        // Measure step for the layout modifier from kind 17. minSize packs width in the high 32
        // bits and height in the low 32, and each is clamped into the incoming min to max range
        // before ConstraintSize.copy builds the new constraints. Example: width 48 with a range of
        // 0..40 gives 40, and with 0..100 stays 48.
        18 -> {
            val cache = target as MinSizeCache
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as ConstraintSize
            val minSize = cache.minSize
            val packed = constraints.value
            val minWidth = ConstraintSize.minWidth(packed)
            val packedAgain = constraints.value
            val rise = ConstraintSize.copy(
                packed,
                (minSize shr 32).toInt().coerceIn(minWidth, ConstraintSize.maxWidth(packedAgain)),
                0,
                (minSize and 0xffffffffL).toInt().coerceIn(ConstraintSize.minHeight(packedAgain), ConstraintSize.maxHeight(packedAgain)),
                0,
                10,
            )
            val placeable = measurable.W(rise)
            MeasureScope.a0(scope, placeable.width, placeable.height, PlaceFunction1(placeable, 15))
        }

        // Forwards the map's new bounds (north-east corner, south-west corner and zoom) unchanged
        // to onBoundsChanged.
        19 -> {
            val callbacks = target as TtdCallbacks
            val northEast = p1 as LatLng
            val southWest = p2 as LatLng
            val zoom = p3 as Float
            callbacks.onBoundsChanged.invoke(northEast, southWest, zoom)
            Unit
        }

        else -> {
            // Fallback for every kind not matched above: maps the product, list name and position
            // to an analytics item and tracks a select-item event through the view model's
            // tracker.
            val viewModel = target as BookingsListViewModel2
            val product = p1 as Product13
            val index = p2 as Int
            val itemListName = p3 as ItemListName
            val tracker = viewModel.tracker
            val item = ProductMappers.toAnalyticsItem(product, itemListName, index)
            tracker.track(SelectItemEvent(item, itemListName, null, null, 12))
            Unit
        }
    }
}
