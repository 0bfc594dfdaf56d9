/*
 * Runs one of many small callbacks, chosen by switchId. Each branch casts the captured values
 * capture0 to capture2 to the types it needs and reads the argument it as its event, scope or
 * value. The branches cover lifecycle observer registration, lazy list content, disposable
 * effects, routing view events to navigation, view models and state holders, drawing and clipping,
 * trimming lists after text layout, a text editor command handler with undo and redo, a text
 * context menu, and swapping an observed source. Most branches return Unit. The disposable-effect
 * branches return their cleanup object, the span branch returns a range and the click branch
 * returns a Modifier. A capture of the wrong type for the chosen switchId throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.interaction.MutableInteractionSource
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.maps.ui.getdirections.ShowGetDirectionsBottomSheetState
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.SpanStyle


// TripleCaptureSwitchLambda's kinds moved out unchanged, so that the class (kind 15, the product page's support
// events, which PdpScreen constructs) can come in: the others read classes and composables no built file holds
// under these names. invokePending holds them as invoke ran them.
@Suppress("UNCHECKED_CAST")
fun TripleCaptureSwitchLambda.invokePending(it: Any?): Any? {
        // The chosen branch's value is the return value. Every switchId without a branch of its
        // own, 15 and 23 among them, goes to the final else branch.
        return when (this.switchId) {
            0 -> {
                val tabs = this.capture0 as CreditsTabs
                val fragment = this.capture1 as Fragment
                val backStackEntry = this.capture2 as NavBackStackEntry2
                // The argument is read as a nullable LifecycleOwner. A null owner skips
                // registration entirely.
                val owner = it as LifecycleOwner?
                val isPending = tabs.pendingEntries.any { entry -> entry.first == fragment.tag }
                if (owner != null && !isPending) {
                    val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
                    val state = viewLifecycle.currentState()
                    // The observer is added only while the fragment's view lifecycle is at least
                    // CREATED. In an earlier state nothing is added, and this callback does not
                    // try again.
                    if (state.isAtLeast(LifecycleState.CREATED)) {
                        // The factory is invoked with the captured back stack entry and its result
                        // is cast to LifecycleObserver, so a factory that returns anything else
                        // throws ClassCastException here.
                        viewLifecycle.addObserver(tabs.viewObserverFactory.invoke(backStackEntry) as LifecycleObserver)
                    }
                }
                Unit
            }
            1 -> {
                val list = this.capture0 as List<*>
                val function = this.capture1 as Function1<Any?, Any?>
                val holder = this.capture2 as MutableValueHolder
                val scope = it as LazyListScope
                val size = list.size
                // The item content wraps the list, the mapping function and the holder. The
                // leading number is a fixed key for the composable lambda and is kept as it
                // stands.
                val content = composableLambdaInstance(-538199320, true, ListItemState2(list, function, holder, 1))
                // One lazy item is declared per list element, so an empty list declares none. The
                // size is read at this call, so a list that changes later needs this callback to
                // run again.
                LazyListScope.items(scope, size, null, content, 6)
                Unit
            }
            2 -> {
                val owner = this.capture0 as LifecycleOwner
                val ownerRef = this.capture1 as LifecycleOwnerRef
                val function = this.capture2 as Function1<Any?, Any?>
                it as DisposableEffectScope
                // The same ObjectRef goes to both the observer and the cleanup task, so whatever
                // the observer stores in it is visible to the cleanup side.
                val currentObserver = Ref.ObjectRef<Any?>()
                val observer = LifecycleStateObserver2(ownerRef, currentObserver, function, 0)
                owner.lifecycle.addObserver(observer)
                // The CleanupTask is the effect's dispose result. It receives the same owner,
                // observer and ref that were registered, so disposal works on exactly these
                // objects.
                CleanupTask(owner, observer, currentObserver, 3)
            }
            3 -> {
                val owner = this.capture0 as LifecycleOwner
                val effectRef = this.capture1 as LifecycleEffectRef
                val function = this.capture2 as Function1<Any?, Any?>
                it as DisposableEffectScope
                val currentObserver = Ref.ObjectRef<Any?>()
                // Same pattern as branch 2, but with a LifecycleEffectRef and selectors 1 and 4
                // instead of 0 and 3. Keep the two branches in step when changing either.
                val observer = LifecycleStateObserver2(effectRef, currentObserver, function, 1)
                owner.lifecycle.addObserver(observer)
                CleanupTask(owner, observer, currentObserver, 4)
            }
            4 -> {
                val source = this.capture0 as BatchCounter
                val owner = this.capture1 as LifecycleOwner
                val holder = this.capture2 as MutableValueHolder
                it as DisposableEffectScope
                // The dispatcher wraps the holder and is registered with the source for this
                // owner. The same instance goes to ListenerRemover as the dispose result, so the
                // object removed later is the one added here.
                val portal = ObserverDispatcher(holder, 1)
                source.observe(owner, portal)
                ListenerRemover(10, source, portal)
            }
            5 -> {
                val scope = this.capture0 as CoroutineScope
                val holder = this.capture1 as MutableValueHolder
                val stateHolder = this.capture2 as SuspendStateHolder
                // Exactly three event subtypes are handled. Any other value reaches the else
                // branch and throws NoWhenBranchMatchedException.
                val viewEvent = it as QuickFiltersViewModel3
                when {
                    viewEvent is OpenDestinationTag -> {
                        // Both coroutine branches launch a SuspendStateMachine5 over the state
                        // holder on the captured scope and differ only in its selector, 5 here and
                        // 6 below. launch returns at once and the work runs later.
                        val action = SuspendStateMachine5(stateHolder, null, 5)
                        scope.launch(block = action as suspend CoroutineScope.() -> Unit)
                    }
                    viewEvent is OpenDirections -> {
                        val action = SuspendStateMachine5(stateHolder, null, 6)
                        scope.launch(block = action as suspend CoroutineScope.() -> Unit)
                    }
                    viewEvent is DirectionsResultEvent -> {
                        // The directions result launches nothing. It writes a visible bottom-sheet
                        // state carrying the event's point directions straight into the holder.
                        val state = ShowGetDirectionsBottomSheetState(true, viewEvent.pointDirections)
                        holder.value = state
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            6 -> {
                val viewModel = this.capture0 as LoginViewModel4
                val link = this.capture1 as String
                val holder = this.capture2 as MutableValueHolder
                val email = it as String
                // The entered email is written to the holder before analytics, state or the
                // launch, independent of what the launched login later does.
                holder.value = email
                StringHelpers.registerListener(AnalyticsEventType.LOGIN_MAGICLINK_WEB, viewModel.tracker)
                // PENDING is posted before the coroutine is launched, so observers see the pending
                // state before anything the login lambda posts.
                viewModel.uiState.post(LoginState2.PENDING)
                val viewModelScope = viewModel.viewModelScope
                val action = LoginSuspendLambda(viewModel, email, link, null, 21)
                // The launch uses the view model's own scope, so the work belongs to the view
                // model rather than to the caller of this callback. The email and link are passed
                // along.
                viewModelScope.launch(block = action as suspend CoroutineScope.() -> Unit)
                Unit
            }
            7 -> {
                val holder = this.capture0 as MutableValueHolder
                val viewModel = this.capture1 as AvailableDatesViewModel
                val visibleHolder = this.capture2 as MutableValueHolder
                val selection = it as DateSelection
                // The holder receives the start date even when it is null. The view model and
                // visibility are touched only for a non-null date.
                holder.value = selection.startDate
                val date = selection.startDate
                if (date != null) {
                    viewModel.startDate = date
                    viewModel.calendarType = CalendarType.FULL
                    viewModel.changeDate(date, false)
                    // Hiding happens last, after the view model has its new start date, calendar
                    // type FULL and a changeDate call with false.
                    visibleHolder.value = false
                }
                Unit
            }
            8 -> {
                val originState: ComposeState = this.capture0 as MutableValueHolder
                val scaleState = this.capture1 as ComposeState
                val alphaState = this.capture2 as ComposeState
                val layerScope = it as DrawScope2
                // Both scale axes read the same state, so the layer always scales uniformly. Each
                // state value is cast to Number and then converted to Float, so Int or Double
                // state values work as well.
                layerScope.setScaleX((scaleState.value as Number).toFloat())
                layerScope.setScaleY((scaleState.value as Number).toFloat())
                layerScope.setAlpha((alphaState.value as Number).toFloat())
                // The origin holder must hold an OriginHolder. Its packed origin is passed to the
                // layer unchanged.
                layerScope.setTransformOrigin((originState.value as OriginHolder).packedOrigin)
                Unit
            }
            9 -> {
                val holder = this.capture0 as MutableValueHolder
                val navController = this.capture1 as NavController
                val viewModel = this.capture2 as MmbHubViewModel
                val event = it as CreditsEvent
                // Show, hide and error events replace the credits view data with fixed flags and
                // no credits. Only CreditInfoEvent carries the event's credits plus an action
                // built from the view model and the event.
                when {
                    event is CreditsShowEvent -> {
                        val creditsViewData = MmbHubCreditsViewData(true, false, null, null, 14)
                        holder.value = creditsViewData
                    }
                    event is CreditsHideEvent -> {
                        val creditsViewData = MmbHubCreditsViewData(false, false, null, null, 14)
                        holder.value = creditsViewData
                    }
                    event is CreditInfoEvent -> {
                        val action = MultiRoleHolder(14, viewModel, event)
                        val creditsViewData = MmbHubCreditsViewData(false, false, event.credits, action, 2)
                        holder.value = creditsViewData
                    }
                    event is CreditsErrorEvent -> {
                        val creditsViewData = MmbHubCreditsViewData(false, true, null, null, 12)
                        holder.value = creditsViewData
                    }
                    event is CreditsNavigateEvent -> {
                        val bundle = Bundle()
                        bundle.putBoolean("showTermsAndConditions", false)
                        // Navigation to credits passes showTermsAndConditions as false and goes
                        // through navigateSafely instead of navigating directly. The holder keeps
                        // its current value.
                        UiUtilsKt.navigateSafely(navController, R.id.to_credits, bundle)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            10 -> {
                val scope = this.capture0 as CoroutineScope
                val controller = this.capture1 as BottomSheetController
                val function = this.capture2 as Function0<Unit>
                val floatValue = it as Float
                val action = SheetSuspendLambda(controller, floatValue, null, 1)
                val job = scope.launch(block = action as suspend CoroutineScope.() -> Unit)
                // The completion handler is attached to the job returned by launch, so it runs
                // whether the sheet lambda completes normally, fails or is cancelled.
                job.invokeOnCompletion(CompletionHandler(controller, function, 1))
                Unit
            }
            11 -> {
                // A new handler is built from the three captures on every call and receives the
                // argument directly. Nothing is kept between calls.
                OnboardingStartEventHandler(
                    this.capture0 as Context,
                    this.capture1 as NavController,
                    this.capture2 as OnboardingStartViewData,
                ).invoke(it)
                Unit
            }
            12 -> {
                // capture0 is cast to ViewPort and used as a Function0 that yields the indicator
                // size as a packed value.
                val function: Function0<*> = this.capture0 as ViewPort
                val padding = this.capture1 as PaddingValues
                val alignment = this.capture2 as Alignment
                val scope = it as ContentDrawScope
                val packedSize = (function.invoke() as SizeValue).packedValue
                // In the packed size, the width sits in the high 32 bits and the height in the low
                // 32 bits, each stored as raw float bits. A width of zero or less skips clipping
                // and draws the content unclipped.
                val indicatorWidth = java.lang.Float.intBitsToFloat((packedSize shr 32).toInt())
                if (indicatorWidth > 0.0f) {
                    // Clip horizontally around the aligned indicator, widened by the extra padding.
                    val extraPx = scope.toPx(ClipDefaults.extraPadding)
                    val startPx = scope.toPx(padding.startPadding(scope.layoutDirection))
                    val endPx = scope.toPx(padding.endPadding(scope.layoutDirection))
                    val containerWidth = java.lang.Float.intBitsToFloat((scope.size shr 32).toInt())
                    val availableWidth = (containerWidth - startPx - endPx).roundToInt()
                    val layoutDirection = scope.layoutDirection
                    // Example: a container 400 wide with start and end padding of 16 each leaves
                    // an available width of 368. A 100-wide indicator that the alignment places at
                    // 134 gets offsetX 150 and centre 200. With 8 px of extra padding, the clip
                    // runs from 142 to 258.
                    val offsetX = alignment.align(indicatorWidth.roundToInt(), availableWidth, layoutDirection) + startPx
                    val halfWidth = indicatorWidth / 2.0f
                    val center = offsetX + halfWidth
                    // Because center minus halfWidth equals offsetX, left reduces to offsetX minus
                    // the extra padding, floored at 0. Right is capped at the container width, so
                    // the clip never goes past either edge.
                    val left = (center - halfWidth - extraPx).coerceAtLeast(0.0f)
                    val right = (center + halfWidth + extraPx).coerceAtMost(java.lang.Float.intBitsToFloat((scope.size shr 32).toInt()))
                    val height = java.lang.Float.intBitsToFloat((packedSize and 0xffffffffL).toInt())
                    // The vertical band runs from minus half to plus half the indicator height
                    // around y 0, so only the top half-height of the content falls inside the
                    // clip.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawContext = scope.drawContext()
                    val savedSize = drawContext.size
                    // The canvas is saved before clipping and the draw state is restored in
                    // finally, so the clip and the saved size are undone even if drawing the
                    // content throws.
                    drawContext.canvas().save()
                    try {
                        drawContext.transform().clipRect(left, top, right, bottom, 0)
                        // The content is drawn inside the try, while the clip is active.
                        scope.restoreCanvas()
                    } finally {
                        AssertionHelper.restoreDrawState(drawContext, savedSize)
                    }
                }
                else {
                    scope.restoreCanvas()
                }
                Unit
            }
            13 -> {
                val function = this.capture0 as Function0<Unit>
                val function2 = this.capture1 as Function1<Any?, Any?>
                val viewModel = this.capture2 as PayNowViewModel
                val event = it as FormEvent2
                when {
                    // Submit runs the first captured callback. Product selection passes the
                    // product code to the second. MutableFlag launches a pay-now coroutine on the
                    // view model's scope. No other subtype is accepted.
                    event is FormSubmitEvent -> {
                        function.invoke()
                    }
                    event is ProductSelectedEvent -> {
                        function2.invoke(event.productCode)
                    }
                    event is MutableFlag -> {
                        val viewModelScope = viewModel.viewModelScope
                        val action = PayNowSuspendLambda(viewModel, null, 1)
                        viewModelScope.launch(block = action as suspend CoroutineScope.() -> Unit)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            14 -> {
                val languageData = this.capture0 as PdpTourGuideLanguageData
                val holder = this.capture1 as MutableValueHolder
                val counter = this.capture2 as CounterState
                val result = it as TextLayoutResult
                // Each call with an overflowing layout drops the last shown language and recounts
                // the hidden ones. Example: 5 languages all shown and overflowing leaves 4 shown
                // with count 1. If this runs again and still overflows, 3 are shown with count 2.
                // An empty list is left alone.
                if (!(holder.value as List<*>).isEmpty() && result.hasOverflow()) {
                    holder.value = (holder.value as List<*>).subList(0, (holder.value as List<*>).lastIndex)
                    val self = languageData.languages
                    counter.count = self.size - (holder.value as List<*>).size
                }
                Unit
            }
            16 -> {
                val holder = this.capture0 as MutableValueHolder
                val cardData = this.capture1 as RecentSearchCardData
                val counter = this.capture2 as CounterState
                val result = it as TextLayoutResult
                // Same trimming as branch 14, applied to filter subtitles. The count is always the
                // total minus those still shown, so it stays correct however many have been
                // dropped.
                if (!(holder.value as List<*>).isEmpty() && result.hasOverflow()) {
                    holder.value = (holder.value as List<*>).subList(0, (holder.value as List<*>).lastIndex)
                    val self = cardData.appliedFilterSubtitles
                    counter.count = self.size - (holder.value as List<*>).size
                }
                Unit
            }
            17 -> {
                val controller = this.capture0 as SnackbarController
                val stateHolder = this.capture1 as SnackbarStateHolder
                val navController = this.capture2 as NavController
                val viewEvent = it as ScreenEvent
                when {
                    viewEvent is ShowSnackbarEvent -> {
                        // A show event displays the snackbar through the controller and state
                        // holder. The dismiss event navigates back rather than hiding a snackbar.
                        SnackbarController.showSnackbar(controller, stateHolder)
                    }
                    viewEvent is DismissSnackbarEvent -> {
                        navController.navigateBack()
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            18 -> {
                val holder = this.capture0 as SavedStateHolder
                val owner = this.capture2 as SavedStateOwnerImpl
                it as DisposableEffectScope
                val registry = holder.entries
                // A key already present in entries is rejected. Example: registering key a while
                // it is still registered throws IllegalArgumentException with the message Key a
                // was used multiple times, including the trailing space.
                if (registry.contains(this.capture1)) {
                    val value = "Key ${this.capture1} was used multiple times "
                    throw IllegalArgumentException(value)
                }
                // Any saved state under this key is dropped before the owner is registered, so
                // afterwards the key maps only to the new owner.
                holder.savedStates.remove(this.capture1)
                registry.put(this.capture1, owner)
                // The CleanupTask receives the holder, the key and the owner and is returned as
                // the effect's dispose result.
                CleanupTask(holder, this.capture1, owner, 5)
            }
            19 -> {
                val navigator = this.capture0 as Navigator
                val navController = this.capture1 as NavController
                val holder = this.capture2 as MutableValueHolder
                val viewEvent = it as OpenAction
                // Every search event builds a TtdId for its kind and hands it to the navigator
                // with a title and the applied filters. Free-text search uses the query both as
                // the title and inside the id.
                when {
                    viewEvent is AttractionSearchEvent -> {
                        // The attraction id keeps the event's destination id, and its third
                        // argument is null.
                        val ttdId = TtdId.Attraction(viewEvent.attractionId, viewEvent.destinationId, null)
                        navigator.openSearch(navController, viewEvent.title, ttdId, viewEvent.appliedFilters)
                    }
                    viewEvent is DestinationSearchEvent -> {
                        val ttdId = TtdId.Destination(viewEvent.destinationId)
                        navigator.openSearch(navController, viewEvent.title, ttdId, viewEvent.appliedFilters)
                    }
                    viewEvent is OpenProduct -> {
                        navigator.openProduct(navController, viewEvent.product.code)
                    }
                    viewEvent is DestinationTagSearchEvent -> {
                        val ttdId = TtdId.Destination(viewEvent.destinationId)
                        navigator.openSearch(navController, viewEvent.title, ttdId, viewEvent.appliedFilters)
                    }
                    viewEvent is FreeTextSearchEvent -> {
                        val query = viewEvent.query
                        val ttdId = TtdId.FreeTextSearch(query)
                        navigator.openSearch(navController, query, ttdId, viewEvent.appliedFilters)
                    }
                    viewEvent is OpenDates2 -> {
                        val dateRange: LocalDateRange? = viewEvent.dateRange
                        val start = dateRange?.start
                        val end = dateRange?.end
                        val callingScreen = viewEvent.callingScreen
                        // A missing date range yields null start and end, so the calendar receives
                        // no preselected dates. The calling screen is passed through.
                        val calendarData = CalendarData(null, start, end, false, false, callingScreen, 16, null)
                        val bundle = OpenDates2Args(calendarData).toBundle()
                        UiUtilsKt.navigateSafely(navController, R.id.search_to_calendar, bundle)
                    }
                    viewEvent is EnableEvent -> {
                        // Enable and disable events only write true or false into the holder and
                        // do not navigate.
                        holder.value = true
                    }
                    viewEvent is DisableEvent -> {
                        holder.value = false
                    }
                    viewEvent is CloseScreenEvent -> {
                        // Popping the back stack is guarded. Any exception is logged under the
                        // NavControllerExtensions tag and swallowed, so a failed pop leaves the
                        // screen in place instead of crashing.
                        try {
                            navController.popBack()
                        } catch (e: Exception) {
                            logThrowableError("NavControllerExtensions", e)
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            20 -> {
                val scopeHolder = this.capture0 as ScopeHolder3
                val mode = this.capture1 as PriorityMode
                val ref = this.capture2 as Ref.BooleanRef
                val event = it as Animator2
                val position = event.position
                val state = scopeHolder.state as ImeState
                var handled = false
                // The selection is updated only when the field has focus, its text is not empty,
                // and a layout holder with coordinates exists. Otherwise the event stays
                // unconsumed.
                if (state.hasFocus() && state.currentValue().text.value.length != 0) {
                    val layoutHolder = state.layoutHolder
                    if (layoutHolder != null && layoutHolder.coordinates() != null) {
                        scopeHolder.updateSelection(state.currentValue(), position, false, mode)
                        handled = true
                    }
                }
                // When handled, the event is consumed and the shared flag set to true. The flag is
                // never reset to false here, so once set it stays set for later calls.
                if (handled) {
                    event.consume()
                    ref.element = true
                }
                Unit
            }
            21 -> {
                val context = this.capture0 as Context
                val s = this.capture1 as String
                val indexState = this.capture2 as SelectionIndexState
                it as DistanceMath
                // The captured string is copied to the clipboard and the index reset to 0. The
                // argument is cast but otherwise unused.
                context.copyToClipboard(s, null, 6)
                indexState.setIndex(0)
                Unit
            }
            22 -> {
                val ref = this.capture0 as Ref.BooleanRef
                val range = this.capture1 as Range2
                val style = this.capture2 as SpanStyle?
                val current = it as Range2
                // Maps one range of a list. If the previous range equalled the captured range, and
                // this one is a SpanStyle with the same start and end, its style is replaced by
                // the captured style, or by an empty SpanStyle when that is null. Any other range
                // is returned unchanged.
                val result = if (ref.element) {
                    val item = current.item
                    val end = current.end
                    val start = current.start
                    if (item is SpanStyle && start == range.start && end == range.end) {
                        val spanStyle = style ?: SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        Range2(spanStyle, start, end)
                    } else current
                } else current
                // The flag is set only after the result is computed, so it describes the current
                // range for the next call. Example: with ranges A(0,5) then S(0,5) and the
                // captured range equal to A, processing A sets the flag, and S is then replaced.
                ref.element = range == current
                result
            }
            24 -> {
                val command = this.capture0 as EditorCommand2
                val submitter = this.capture1 as ResultSubmitter
                val handled = this.capture2 as Ref.BooleanRef
                val buffer = it as EditingBuffer
                // The command selects one action on the buffer or the submitter. CHARACTER_PALETTE
                // and CENTER are accepted and do nothing. Any unlisted value throws
                // NoWhenBranchMatchedException.
                when (command) {
                    EditorCommand2.COPY -> {
                        // Clipboard commands go to the submitter's config and leave the buffer
                        // untouched.
                        submitter.config.copy(false)
                    }
                    EditorCommand2.PASTE -> {
                        submitter.config.paste()
                    }
                    EditorCommand2.CUT -> {
                        submitter.config.cut()
                    }
                    EditorCommand2.LEFT_CHAR -> {
                        // A non-collapsed selection collapses to one of its edges, chosen by
                        // isReversed, instead of moving. Only a collapsed cursor moves by one
                        // character. On empty text nothing moves.
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!TextRange.collapsed(buffer.selection)) {
                                if (!buffer.isReversed()) {
                                    val finalSelection = TextRange.end(buffer.selection)
                                    buffer.setSelection(finalSelection, finalSelection)
                                } else {
                                    val finalSelection = TextRange.start(buffer.selection)
                                    buffer.setSelection(finalSelection, finalSelection)
                                }
                            } else {
                                buffer.moveLeft()
                            }
                        }
                    }
                    EditorCommand2.RIGHT_CHAR -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!TextRange.collapsed(buffer.selection)) {
                                if (!buffer.isReversed()) {
                                    val finalSelection = TextRange.start(buffer.selection)
                                    buffer.setSelection(finalSelection, finalSelection)
                                } else {
                                    val finalSelection = TextRange.end(buffer.selection)
                                    buffer.setSelection(finalSelection, finalSelection)
                                }
                            } else {
                                buffer.moveRight()
                            }
                        }
                    }
                    EditorCommand2.LEFT_WORD -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            // isReversed swaps the direction. When it is false, left-word goes to
                            // the word start; when true, to the word end. A null word boundary
                            // leaves the selection unchanged.
                            if (!buffer.isReversed()) {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val start = buffer.wordStart()
                                    if (start != null) {
                                        val finalSelection = start.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            } else {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val end = buffer.wordEnd()
                                    if (end != null) {
                                        val finalSelection = end.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            }
                        }
                    }
                    // Mirror of LEFT_WORD with word end and word start exchanged.
                    EditorCommand2.RIGHT_WORD -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!buffer.isReversed()) {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val end = buffer.wordEnd()
                                    if (end != null) {
                                        val finalSelection = end.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            } else {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val start = buffer.wordStart()
                                    if (start != null) {
                                        val finalSelection = start.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            }
                        }
                    }
                    EditorCommand2.PREV_PARAGRAPH -> {
                        buffer.moveToPrevParagraph()
                    }
                    EditorCommand2.NEXT_PARAGRAPH -> {
                        buffer.moveToNextParagraph()
                    }
                    // Vertical moves need both non-empty text and a layout result; without a
                    // layout the command does nothing. The offset is taken one line up here and
                    // one line down for DOWN.
                    EditorCommand2.UP -> {
                        if (buffer.text.value.length > 0) {
                            val layoutResult = buffer.layoutResult
                            if (layoutResult != null) {
                                val vertical = buffer.verticalOffset(layoutResult, -1)
                                buffer.setSelection(vertical, vertical)
                            }
                        }
                    }
                    EditorCommand2.DOWN -> {
                        if (buffer.text.value.length > 0) {
                            val layoutResult = buffer.layoutResult
                            if (layoutResult != null) {
                                val vertical = buffer.verticalOffset(layoutResult, 1)
                                buffer.setSelection(vertical, vertical)
                            }
                        }
                    }
                    // Page moves use the paragraph layout rather than the text layout result and
                    // are skipped when it is null.
                    EditorCommand2.PAGE_UP -> {
                        if (buffer.text.value.length > 0) {
                            val layout = buffer.paragraphLayout
                            if (layout != null) {
                                val page = buffer.pageOffset(layout, -1)
                                buffer.setSelection(page, page)
                            }
                        }
                    }
                    EditorCommand2.PAGE_DOWN -> {
                        if (buffer.text.value.length > 0) {
                            val layout = buffer.paragraphLayout
                            if (layout != null) {
                                val finalSelection = buffer.pageOffset(layout, 1)
                                buffer.setSelection(finalSelection, finalSelection)
                            }
                        }
                    }
                    EditorCommand2.LINE_START -> {
                        buffer.moveToLineStart()
                    }
                    EditorCommand2.LINE_END -> {
                        buffer.moveToLineEnd()
                    }
                    // LINE_LEFT and LINE_RIGHT choose line end or line start through isReversed,
                    // unlike LINE_START and LINE_END, which always make the same move.
                    EditorCommand2.LINE_LEFT -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!buffer.isReversed()) {
                                buffer.moveToLineEnd()
                            } else {
                                buffer.moveToLineStart()
                            }
                        }
                    }
                    EditorCommand2.LINE_RIGHT -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!buffer.isReversed()) {
                                buffer.moveToLineStart()
                            } else {
                                buffer.moveToLineEnd()
                            }
                        }
                    }
                    // HOME and END collapse the cursor to offset 0 or to the text length. On empty
                    // text no selection is set.
                    EditorCommand2.HOME -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            buffer.setSelection(0, 0)
                        }
                    }
                    EditorCommand2.END -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            val finalSelection = buffer.text.value.length
                            buffer.setSelection(finalSelection, finalSelection)
                        }
                    }
                    // Each delete command builds a ValueConverter with its own selector and lets
                    // the buffer compute the edit. The returned commands are submitted only when
                    // non-null, so an edit that yields nothing submits nothing.
                    EditorCommand2.DELETE_PREV_CHAR -> {
                        val converter = ValueConverter(7)
                        val commands = buffer.applyEdit(converter)
                        if (commands != null) {
                            submitter.submit(commands)
                        }
                    }
                    EditorCommand2.DELETE_NEXT_CHAR -> {
                        val converter = ValueConverter(8)
                        val commands = buffer.applyEdit(converter)
                        if (commands != null) {
                            submitter.submit(commands)
                        }
                    }
                    EditorCommand2.DELETE_PREV_WORD -> {
                        val converter = ValueConverter(9)
                        val commands = buffer.applyEdit(converter)
                        if (commands != null) {
                            submitter.submit(commands)
                        }
                    }
                    EditorCommand2.DELETE_NEXT_WORD -> {
                        val converter = ValueConverter(10)
                        val commands = buffer.applyEdit(converter)
                        if (commands != null) {
                            submitter.submit(commands)
                        }
                    }
                    EditorCommand2.DELETE_FROM_LINE_START -> {
                        val converter = ValueConverter(11)
                        val commands = buffer.applyEdit(converter)
                        if (commands != null) {
                            submitter.submit(commands)
                        }
                    }
                    EditorCommand2.DELETE_TO_LINE_END -> {
                        val converter = ValueConverter(12)
                        val commands = buffer.applyEdit(converter)
                        if (commands != null) {
                            submitter.submit(commands)
                        }
                    }
                    EditorCommand2.NEW_LINE -> {
                        // When submitter.enabled is false, a newline is committed as text with new
                        // cursor position 1. When true, the IME action is performed instead and
                        // its result stored in the handled flag, so no newline is inserted.
                        if (!submitter.enabled) {
                            val commit = CommitTextCommand("\n", 1)
                            submitter.submit(listOf(commit))
                        } else {
                            val node = submitter.source.node
                            val imeAction = submitter.layout
                            handled.element = node.owner.actions.perform(imeAction)
                        }
                    }
                    EditorCommand2.TAB -> {
                        // TAB follows the same split. With enabled false a tab character is
                        // committed; with enabled true the flag is set to false, so the key is
                        // reported as not handled.
                        if (!submitter.enabled) {
                            val commit = CommitTextCommand("\t", 1)
                            submitter.submit(listOf(commit))
                        } else {
                            handled.element = false
                        }
                    }
                    // The selection spans from 0 to the text length and is skipped on empty text.
                    EditorCommand2.SELECT_ALL -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            buffer.setSelection(0, buffer.text.value.length)
                        }
                    }
                    // Each SELECT_ command repeats the matching plain move and then calls
                    // extendSelection. Keep each pair in step when changing one of them.
                    EditorCommand2.SELECT_LEFT_CHAR -> {
                        buffer.moveLeft()
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_RIGHT_CHAR -> {
                        buffer.moveRight()
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_LEFT_WORD -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!buffer.isReversed()) {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val start = buffer.wordStart()
                                    if (start != null) {
                                        val finalSelection = start.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            } else {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val end = buffer.wordEnd()
                                    if (end != null) {
                                        val finalSelection = end.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_RIGHT_WORD -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!buffer.isReversed()) {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val end = buffer.wordEnd()
                                    if (end != null) {
                                        val finalSelection = end.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            } else {
                                buffer.selectionState.anchor = null
                                if (buffer.text.value.length > 0) {
                                    val start = buffer.wordStart()
                                    if (start != null) {
                                        val finalSelection = start.toInt()
                                        buffer.setSelection(finalSelection, finalSelection)
                                    }
                                }
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_PREV_PARAGRAPH -> {
                        buffer.moveToPrevParagraph()
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_NEXT_PARAGRAPH -> {
                        buffer.moveToNextParagraph()
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_LINE_START -> {
                        buffer.moveToLineStart()
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_LINE_END -> {
                        buffer.moveToLineEnd()
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_LINE_LEFT -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!buffer.isReversed()) {
                                buffer.moveToLineEnd()
                            } else {
                                buffer.moveToLineStart()
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_LINE_RIGHT -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            if (!buffer.isReversed()) {
                                buffer.moveToLineStart()
                            } else {
                                buffer.moveToLineEnd()
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_UP -> {
                        if (buffer.text.value.length > 0) {
                            val layoutResult = buffer.layoutResult
                            if (layoutResult != null) {
                                val vertical = buffer.verticalOffset(layoutResult, -1)
                                buffer.setSelection(vertical, vertical)
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_DOWN -> {
                        if (buffer.text.value.length > 0) {
                            val layoutResult = buffer.layoutResult
                            if (layoutResult != null) {
                                val vertical = buffer.verticalOffset(layoutResult, 1)
                                buffer.setSelection(vertical, vertical)
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_PAGE_UP -> {
                        if (buffer.text.value.length > 0) {
                            val layout = buffer.paragraphLayout
                            if (layout != null) {
                                val page = buffer.pageOffset(layout, -1)
                                buffer.setSelection(page, page)
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_PAGE_DOWN -> {
                        if (buffer.text.value.length > 0) {
                            val layout = buffer.paragraphLayout
                            if (layout != null) {
                                val finalSelection = buffer.pageOffset(layout, 1)
                                buffer.setSelection(finalSelection, finalSelection)
                            }
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_HOME -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            buffer.setSelection(0, 0)
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.SELECT_END -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            val finalSelection = buffer.text.value.length
                            buffer.setSelection(finalSelection, finalSelection)
                        }
                        buffer.extendSelection()
                    }
                    EditorCommand2.DESELECT -> {
                        buffer.selectionState.anchor = null
                        if (buffer.text.value.length > 0) {
                            // DESELECT collapses the selection onto the offset held in the low 32
                            // bits of the packed selection and leaves the text as it is.
                            val finalSelection = (buffer.selection and 0xffffffffL).toInt()
                            buffer.setSelection(finalSelection, finalSelection)
                        }
                    }
                    EditorCommand2.UNDO -> {
                        val history = submitter.history
                        if (history != null) {
                            // UNDO first pushes the current value, then pops it. The top moves to
                            // the previous node, the popped text length is subtracted from
                            // totalLength, and the popped value goes onto the redo stack. Example:
                            // abc on top of ab gives top ab, totalLength down by 3, redo top abc,
                            // and onResult receives ab.
                            history.push(TextFieldValue.copy(buffer.fieldValue, buffer.text, buffer.selection, 4))
                        }
                        val history2 = submitter.history
                        if (history2 != null) {
                            var finalValue: TextFieldValue? = null
                            val top = history2.top
                            if (top != null) {
                                val next = top.next as HistoryNode?
                                if (next != null) {
                                    history2.top = next
                                    history2.totalLength -= (top.value as TextFieldValue).text.value.length
                                    val undone = top.value as TextFieldValue
                                    history2.redoTop = HistoryNode(17, history2.redoTop, undone)
                                    finalValue = next.value as TextFieldValue
                                }
                            }
                            if (finalValue != null) {
                                submitter.onResult.invoke(finalValue)
                            }
                        }
                    }
                    EditorCommand2.REDO -> {
                        val history = submitter.history
                        if (history != null) {
                            var finalValue: TextFieldValue? = null
                            val redoTop = history.redoTop
                            if (redoTop != null) {
                                // REDO moves the redo top back onto the history, adds its text
                                // length to totalLength and reports it through onResult. With an
                                // empty redo stack nothing changes and onResult is not called.
                                history.redoTop = redoTop.next as HistoryNode?
                                val redone = redoTop.value as TextFieldValue
                                history.top = HistoryNode(17, history.top, redone)
                                history.totalLength = redone.text.value.length + history.totalLength
                                finalValue = redoTop.value as TextFieldValue
                            }
                            if (finalValue != null) {
                                submitter.onResult.invoke(finalValue)
                            }
                        }
                    }
                    EditorCommand2.CHARACTER_PALETTE, EditorCommand2.CENTER -> {
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            25 -> {
                val state = this.capture0 as ImeState
                val scope = this.capture1 as CoroutineScope
                val context = this.capture2 as Context
                val menuScope = it as FocusScope
                val items = menuScope.items
                // items and menuItems are the same list, read twice. The menu starts and ends with
                // the same divider around the conditional entries.
                val menuItems = menuScope.items
                val divider = ElementValue.divider
                items.add(divider)
                val cut = MenuItem2.Cut
                // Cut needs a non-collapsed selection, an editable field, a transformation that is
                // not ClipInsetConstants, and a clipboard. The action objects are built even when
                // the item is left out.
                val canCut = !TextRange.collapsed(state.currentValue().selection) && state.isEditable() && !(state.transformation is ClipInsetConstants) && state.clipboard != null
                val event = ResetSuspendLambda(state, null, 1)
                val action = TicketClickCallback(scope, event)
                val resources = context.resources
                val item = EventHandlerLambda(25, action, null)
                if (canCut) {
                    menuItems.add(
                        ContextMenuItem(
                            cut.key,
                            resources.getString(cut.stringId),
                            cut.drawableId,
                            item
                        )
                    )
                }
                val copy = MenuItem2.Copy
                // Copy drops the editable requirement, so a read-only field with a selection still
                // offers it.
                val canCopy = !TextRange.collapsed(state.currentValue().selection) &&
                                !(state.transformation is ClipInsetConstants) &&
                                state.clipboard != null
                val event_1 = ResetSuspendLambda(state, null, 2)
                val action_1 = TicketClickCallback(scope, event_1)
                val resources_1 = context.resources
                val item_1 = EventHandlerLambda(25, action_1, null)
                if (canCopy) {
                    menuItems.add(
                        ContextMenuItem(
                            copy.key,
                            resources_1.getString(copy.stringId),
                            copy.drawableId,
                            item_1
                        )
                    )
                }
                val paste = MenuItem2.Paste
                // Paste needs an editable field, a clipboard and a true value in pasteAvailable,
                // which must be an ObservableState holding a Boolean.
                val canPaste = state.isEditable() && (state.pasteAvailable as ObservableState).value as Boolean && state.clipboard != null
                val event_2 = ResetSuspendLambda(state, null, 3)
                val action_2 = TicketClickCallback(scope, event_2)
                val resources_2 = context.resources
                val item_2 = EventHandlerLambda(25, action_2, null)
                if (canPaste) {
                    menuItems.add(
                        ContextMenuItem(
                            paste.key,
                            resources_2.getString(paste.stringId),
                            paste.drawableId,
                            item_2
                        )
                    )
                }
                val selectAll = MenuItem2.SelectAll
                // Select all is offered unless the selection already reaches the end of the text.
                // Instead, it is offered unless the selection covers the whole text, from 0 to the end.
                val isNotAllTextSelected = TextRange.maxOffset(state.currentValue().selection) != state.currentValue().text.value.length
                    || minOf(TextRange.start(state.currentValue().selection), TextRange.end(state.currentValue().selection)) != 0
                // Example: for text of length 10, a selection from 0 to 10 hides the item, while 3
                // to 10 or 0 to 7 shows it. The item pairs two SelectAllAction selectors, 1 first
                // and 0 second.
                val event_3 = SelectAllAction(state, 0)
                val event_4 = SelectAllAction(state, 1)
                val resources_3 = context.resources
                val item_3 = EventHandlerLambda(25, event_4, event_3)
                if (isNotAllTextSelected) {
                    menuItems.add(
                        ContextMenuItem(
                            selectAll.key,
                            resources_3.getString(selectAll.stringId),
                            selectAll.drawableId,
                            item_3
                        )
                    )
                }
                val autofill = MenuItem2.Autofill
                // Autofill needs an editable field with a collapsed selection. Cut needs a
                // non-collapsed one, so the two never appear together.
                val canAutofill = state.isEditable() && TextRange.collapsed(state.currentValue().selection)
                val event_5 = SelectAllAction(state, 2)
                val resources_4 = context.resources
                val item_4 = EventHandlerLambda(25, event_5, null)
                if (canAutofill) {
                    menuItems.add(
                        ContextMenuItem(
                            autofill.key,
                            resources_4.getString(autofill.stringId),
                            autofill.drawableId,
                            item_4
                        )
                    )
                }
                menuItems.add(divider)
                Unit
            }
            26 -> {
                val offsetHolder = this.capture0 as MutableValueHolder
                val boundsHolder = this.capture1 as MutableValueHolder
                val sizeHolder = this.capture2 as MutableValueHolder
                val coordinates = it as LayoutCoordinates
                val parent = coordinates.parentLayout()
                // Without a parent layout, the offset holder gets an OffsetValue of 0L instead of
                // the parent's size.
                val packedSize = if (parent != null) ExtraChargesMapper.toPackedSize(parent.measuredSize()) else 0L
                offsetHolder.value = OffsetValue(packedSize)
                val rect = GeneralHelpers.boundsOf(coordinates)
                boundsHolder.value = rect
                // The size is read back from the bounds just stored in boundsHolder, so the
                // holders must be written in this order.
                val b = (boundsHolder.value as BoundsRect).packedSize()
                sizeHolder.value = DistanceMath(b)
                Unit
            }
            27 -> {
                val list = this.capture0 as SnapshotStateList<*>
                val function = this.capture1 as Function3<Any?, Any?, Any?, Any?>
                val id = this.capture2 as ZoneId
                val scope = it as LazyListScope
                // The list's current snapshot record is read once, and its items supply the size,
                // keys and content, so all three see the same contents during this call.
                val record = SnapshotUtils.readRecord(list.b, list) as StateListRecord
                val list1 = record.items
                val keySwitch = LambdaSwitch2(6, 0.toByte())
                val size = list1.size
                val keyLambda = LambdaSwitch(1, keySwitch, list1)
                val forwarding = ForwardingFunction1(list1, 9)
                val comp = ComposeSlotLambda2(2, list1, function, id, list)
                val comp_1 = composableLambdaInstance(2039820996, true, comp)
                // Items are declared with a key lambda and a content lambda built over the same
                // record items. The content also receives the function, the zone id and the
                // original list.
                scope.keyedItems(size, keyLambda, forwarding, comp_1)
                Unit
            }
            28 -> {
                val alignment = this.capture0 as MutableInteractionSource
                val viewState = this.capture1 as TourGradeExpandableViewState
                val holder = this.capture2 as MutableValueHolder
                val modifier = it as Modifier
                // Returns the modifier with a click handler bound to the interaction source, no
                // indication, and a callback over the view state and holder. This is the only
                // branch that returns a Modifier.
                modifier.clickable(alignment, null, onClick = TicketClickCallback(26, viewState, holder) as () -> Unit)
            }
            else -> {
                val selector = this.capture0 as SourceSelector
                val ref = this.capture1 as Ref.ObjectRef<Any?>
                val treeState = this.capture2 as ComposeTreeState
                // The selector maps the argument to a source, which may be null. ref keeps the
                // source registered last.
                val newSource = selector.invoke(it) as BatchCounter?
                val element = ref.element
                // Reference identity decides the swap. The same instance does nothing. A different
                // one first removes the old source's node from the tree state and unregisters that
                // node's observer, then stores and registers the new source, even when it is null.
                if (element !== newSource) {
                    if (element != null) {
                        val node = treeState.sources.remove(element as BatchCounter) as ComposeTreeNode?
                        if (node != null) {
                            node.source.removeObserver(node)
                        }
                    }
                    ref.element = newSource
                    val invoker = TaggedInvoker(treeState, 5)
                    val observer = FunctionObserver(4, invoker)
                    treeState.addSource(newSource, observer)
                }
                Unit
            }
        }
}
