/*
 * Runs one of many unrelated UI handlers chosen by the ActionThunk's kind, treating the thunk's
 * first, second and third slots as that kind's own arguments via casts. Most kinds perform a side
 * effect and return Unit. Some return a value the caller uses: kind 1 returns a Boolean, kind 3 a
 * PageResult, kind 4 an error message, kinds 13 and 27 new mutable states, and kind 19 a hit-test
 * result. Handlers share state only through the MutableValueHolder and CounterState objects passed
 * in, whose values they read and replace at click time. Any kind number with no branch of its own
 * runs the final else.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect  // FloatRect was a merged copy of Compose's Rect
import androidx.compose.ui.geometry.Offset
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.salesforce.android.smi.common.api.Result
import com.velvizo.android.common.Money
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.pdp.ui.screen.PdpFragment
import com.velvizo.android.profile.ui.profilemain.viewdata.ShowDebugPasswordDialogState
import com.velvizo.android.profile.ui.setpushnotifications.ShowConfirmUnsubscribeDialogState
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import java.text.DecimalFormat
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf

// ActionThunk's kinds that the product page's chain does not construct (only kinds 5, PdpHeaderItemContent,
// and 18, MeetingPointContent, are), moved here unchanged so that ActionThunk.kt compiles with those two.
// Their callers: ChipItemsContent (14), CommandBuffer (3); the others' constructors are in no file.
fun ActionThunk.invokeOtherCases(): Any? {
        // Every branch returns from inside this when, so no code follows it.
        when (kind) {
            0 -> {
                val viewModel = first as CallUsViewModel
                val state = second as CallUsLoadedState
                // The Context is passed through so the support screen can be opened. The messaging
                // target comes from the already-loaded state's view data.
                viewModel.openMessageSupport(third as Context, state.viewData.messagingTarget)
                return Unit
            }
            1 -> {
                val controller = first as BottomSheetController
                val scope = second as LaunchScope
                val target = third as BottomSheetController
                // The sheet expands only when the anchor state's confirmValueChange accepts
                // Expanded. The launch then acts on the third slot's controller, not on the one
                // that was checked.
                if (controller.anchorState.confirmValueChange.invoke(SheetPosition.Expanded) as Boolean) {
                    scope.launch(block = ActionSuspendLambda2(target, null, 13) as suspend CoroutineScope.() -> Unit)
                }
                // Returns true whether or not the change was confirmed and the launch happened.
                return java.lang.Boolean.TRUE
            }
            2 -> {
                val viewModel = first as WishlistViewModel
                val navigator = second as AppNavigator
                val controller = third as RouteController
                val tracker = viewModel.tracker
                val cta = AnalyticsCta.WISHLIST_START_EXPLORING
                // The tap is tracked before navigating, so the event is sent even if navigation
                // later throws.
                tracker.track(AnalyticsCtaTapEvent(cta))
                ExploreNavigation.navigateToExplore(navigator, controller, null, null, 14)
                return Unit
            }
            3 -> {
                val key = first as ScrollItemKey?
                val layoutState = second as ListLayoutState
                val provider = third as PageProvider
                if (key != null) {
                    // Scrolls so that the keyed item's offset becomes the scroll offset. For
                    // example, an item at 500 with the scroll offset at 200 scrolls by 300.
                    layoutState.scrollBy(layoutState.offsetOf(key) - layoutState.scrollOffset)
                }
                // This is read after the scroll above, so the collected frames reflect the new
                // position.
                val scrollOffset = layoutState.scrollOffset
                var lastOffset: Int? = null
                val frames = SlotTableUtils.collectNodes(layoutState, null, scrollOffset, null)
                val lastFrame = frames.lastOrNull()
                if (lastFrame != null) {
                    lastOffset = lastFrame.offset
                }
                // Provider frames are requested starting from the last collected frame's offset,
                // or from null when nothing was collected.
                var nextFrames = provider.collectFrames(lastOffset)
                // When there is a last offset and the provider returned frames, the first provider
                // frame's position is reused. It goes into a new TraceFrame that carries
                // lastOffset, placed ahead of rest, which joins the two sequences.
                if (lastOffset != null && !nextFrames.isEmpty()) {
                    val firstFrame = nextFrames.first()
                    val rest = CollectionsKt.m(1, nextFrames)
                    val position = firstFrame.position
                    nextFrames = listOf(TraceFrame(position, null, lastOffset)) + rest
                }
                // Result order is the collected frames first, then the provider frames.
                val allFrames = frames + nextFrames
                return PageResult(allFrames)
            }
            4 -> {
                val holder = third as MultiRoleHolder
                // Builds "Attempting to assign conflicting values 'A' and 'B' to field '…'", with
                // first and second as A and B. The message is finished with the descriptor's field
                // name and a closing quote.
                return PayloadUtils.finishMessage(StringBuilder("Attempting to assign conflicting values '").append(first).append("' and '").append(second).append("' to field '"), (holder.descriptor as FieldInfo).name, '\'')
            }
            6 -> {
                val fragment = first as PdpFragment
                val ctaData = second as CallUsCtaData
                val phoneNumber = third as String
                // The product page fragment's view model is used as a CallUsViewModel, and the
                // call is tagged with the call-via-phone CTA.
                CallUsViewModel.onCallCta(fragment.pdpViewModel.value as CallUsViewModel, ctaData, phoneNumber, AnalyticsCta.CALL_VIA_PHONE, null, null, 24)
                return Unit
            }
            7 -> {
                val viewModel = first as PdpViewModel
                val dialogState = second as ShowCreateWishlistDialogState
                val dialogHolder = third as MutableValueHolder
                // The wishlist is refreshed for the product first. The dialog is then hidden from
                // the holder's current value rather than from dialogState, so any newer fields in
                // the holder are kept.
                viewModel.onWishlistChanged(dialogState.productCode)
                dialogHolder.value = ShowCreateWishlistDialogState.hideDialog(dialogHolder.value as ShowCreateWishlistDialogState)
                return Unit
            }
            8 -> {
                val viewModel = first as PdpViewModel
                val sheetState = second as ShowSelectWishlistBottomSheetState
                val sheetHolder = third as MutableValueHolder
                viewModel.onWishlistChanged(sheetState.productCode)
                // Unlike kind 7, the sheet state is rebuilt here instead of copied from the
                // current value.
                sheetHolder.value = ShowSelectWishlistBottomSheetState(6)
                return Unit
            }
            9 -> {
                val viewData = first as ProfileDebugSecretViewData
                val dialogHolder = second as MutableValueHolder
                val tapCounter = third as CounterState
                // Once the debug menu is shown, taps are ignored and the counter stops growing.
                if (viewData.isDebugMenuShown) {
                    return Unit
                } else {
                    // Counts 4 then 5 open the dialog on the fifth tap, and 9 then 10 open it
                    // again. Each tap increments the counter before the check.
                    tapCounter.count = tapCounter.count + 1
                    // every fifth tap opens the debug password dialog
                    if (tapCounter.count % 5 == 0) {
                        dialogHolder.value = ShowDebugPasswordDialogState(true)
                    }
                    return Unit
                }
            }
            10 -> {
                val viewModel = first as WishlistHomeViewModel
                val dialogState = second as ShowCreateWishlistDialogState
                val dialogHolder = third as MutableValueHolder
                // This is the same close-after-create flow as kind 7, but for the wishlist home
                // view model.
                viewModel.onWishlistChanged(dialogState.productCode)
                dialogHolder.value = ShowCreateWishlistDialogState.hideDialog(dialogHolder.value as ShowCreateWishlistDialogState)
                return Unit
            }
            11 -> {
                val viewModel = first as WishlistHomeViewModel
                val navigator = second as AppNavigator
                val controller = third as RouteController
                // This is the same track-then-navigate flow as kind 2, with the tracker taken from
                // WishlistHomeViewModel.
                val tracker = viewModel.tracker
                val cta = AnalyticsCta.WISHLIST_START_EXPLORING
                tracker.track(AnalyticsCtaTapEvent(cta))
                ExploreNavigation.navigateToExplore(navigator, controller, null, null, 14)
                return Unit
            }
            12 -> {
                val onApply = first as (Any?, ReviewSortType) -> Unit
                val selectionHolder = second as MutableValueHolder
                val sortHolder = third as MutableValueHolder
                // Both values are read from their holders when the click happens, so onApply
                // receives the latest selection and sort type.
                onApply(CollectionsKt.G(selectionHolder.value as List<Any?>), sortHolder.value as ReviewSortType)
                return Unit
            }
            13 -> {
                val money = first as Money
                val patternHolder = second as MutableValueHolder
                val visibleHolder = third as MutableValueHolder
                val value = patternHolder.value as String
                // Formats the amount with the holder's DecimalFormat pattern, or formats 0.0 when
                // hidden. For example, the pattern "#,##0.00" in an English locale gives
                // "1,234.50" for 1234.5 and "0.00" when hidden. A new state is created on each
                // call.
                return mutableStateOf(DecimalFormat(value).format(if (visibleHolder.value as Boolean) money.amount else 0.0))
            }
            14 -> {
                val onSubmit = first as (String) -> Unit
                val text = second as String
                val focus = third as FocusHandle
                onSubmit(text)
                // Focus is cleared only after onSubmit, so the submit runs while the field still
                // has focus.
                FocusHandle.clear(focus)
                return Unit
            }
            15 -> {
                val dialogHolder = first as MutableValueHolder
                val onConfirm = second as (Any?) -> Unit
                val dialogState = third as ShowConfirmUnsubscribeDialogState
                // The holder is reset first, but onConfirm still receives the type captured in
                // dialogState, so the reset does not lose it.
                dialogHolder.value = ShowConfirmUnsubscribeDialogState()
                onConfirm(dialogState.type)
                return Unit
            }
            16 -> {
                val activity = first as ComponentActivityBase
                val state = second as StateHolder
                val onResult = third as (Any?) -> Unit
                // With a result, onResult gets a copy without flags and the activity stays open.
                // Without one, the activity finishes and onResult is not called.
                if (state.hasResult) {
                    onResult(ResultStates.copyWithoutFlags(state))
                } else {
                    activity.finish()
                }
                return Unit
            }
            17 -> {
                val onAddressClick = first as AddressClickHandler
                val section = second as AddressSectionData
                val label = third as String
                // Only the section's location end point is passed, tagged as a single-point
                // experience event.
                onAddressClick(section.endPoints.location, label, AnalyticsEventType.EXPERIENCE_SINGLE_POINT)
                return Unit
            }
            19 -> {
                val anchor = first as PopupAnchor
                val density = second as ScreenDensity
                val boundsHolder = third as MutableValueHolder
                // Turns the anchor into a packed dp pair, then converts each half to pixels with
                // the screen density.
                val size = ClockUtils.toPackedDp(anchor)
                val xPx = density.toPx(DpPair.unpackX(size))
                val yPx = density.toPx(DpPair.unpackY(size))
                // The sign extension from toLong on x is shifted out. y must be masked with
                // 0xFFFFFFFF, or a negative y's sign bits would overwrite x.
                val xBits = java.lang.Float.floatToRawIntBits(xPx).toLong()
                // x goes into the high 32 bits, y into the low 32 bits
                val packed = (xBits shl 32) or (java.lang.Float.floatToRawIntBits(yPx).toLong() and 0xFFFFFFFFL)
                // Offset(packed) rebuilds the pixel point and tests it against the stored Rect,
                // whose right and bottom edges are exclusive. For example, Rect(0,0,100,100)
                // contains (20,40) but not (100,40).
                return (boundsHolder.value as FloatRect).contains(Offset(packed))
            }
            20 -> {
                val onSuccess = first as (Any?, String) -> Unit
                val result = second as Result<*>
                val label = third as String
                // This kind expects a successful result. Any other Result subtype fails the cast.
                onSuccess((result as Result.Success<*>).data, label)
                return Unit
            }
            21 -> {
                (first as BookingClickHandler)(second as UiText.DynamicString, third as UiText.DynamicString)
                return Unit
            }
            22 -> {
                val viewModel = first as TtdFilterViewModel
                val sheetState = second as ShowMultiChoiceBottomSheetState
                val sheetHolder = third as MutableValueHolder
                val filterType = sheetState.filterType
                val filters = viewModel.filters
                // Analytics are sent only when filters are loaded, and only for the four
                // quick-filter types below.
                if (filters != null) {
                    val range: LocalDateRange? = viewModel.getDateRange()
                    // getValue throws NoSuchElementException if the sheet's filter type is missing
                    // from filterMap.
                    val value = filters.filterMap.getValue(filterType)
                    // The four branches build the same quick-filter event and differ only in which
                    // details slot gets the list. Categories go in the third slot, time of day in
                    // the fourth, languages in the fifth and duration in the sixth.
                    val event: AnalyticsCtaTapEvent? = when (filterType) {
                        FilterType.CATEGORY -> {
                            // Each date is formatted only when the range and that end both exist;
                            // otherwise it stays null.
                            val startDate: String? = range?.start?.let { FormatConverter.formatIsoDate(it) }
                            val endDate: String? = range?.end?.let { FormatConverter.formatIsoDate(it) }
                            // A value that is not a MultiChoiceFilter yields no event rather than
                            // a failure.
                            val filter = value as? MultiChoiceFilter
                            if (filter != null) {
                                val cta = AnalyticsCta.APPLY_QUICK_FILTER
                                val list = QuickFilterMapper.categoryIds(filter)
                                val details = QuickFilterCtaEventDetails(startDate, endDate, list, null, null, null, null)
                                AnalyticsCtaTapEvent(cta, 0, null, null, null, null, details)
                            } else {
                                null
                            }
                        }
                        FilterType.TIME_OF_DAY -> {
                            val startDate: String? = range?.start?.let { FormatConverter.formatIsoDate(it) }
                            val endDate: String? = range?.end?.let { FormatConverter.formatIsoDate(it) }
                            val filter = value as? MultiChoiceFilter
                            if (filter != null) {
                                val cta = AnalyticsCta.APPLY_QUICK_FILTER
                                val list = QuickFilterMapper.selectedOptionIds(filter)
                                val details = QuickFilterCtaEventDetails(startDate, endDate, null, list, null, null, null)
                                AnalyticsCtaTapEvent(cta, 0, null, null, null, null, details)
                            } else {
                                null
                            }
                        }
                        FilterType.DURATION -> {
                            val startDate: String? = range?.start?.let { FormatConverter.formatIsoDate(it) }
                            val endDate: String? = range?.end?.let { FormatConverter.formatIsoDate(it) }
                            val filter = value as? MultiChoiceFilter
                            if (filter != null) {
                                val cta = AnalyticsCta.APPLY_QUICK_FILTER
                                val list = QuickFilterMapper.durationRanges(filter)
                                val details = QuickFilterCtaEventDetails(startDate, endDate, null, null, null, list, null)
                                AnalyticsCtaTapEvent(cta, 0, null, null, null, null, details)
                            } else {
                                null
                            }
                        }
                        FilterType.LANGUAGES -> {
                            val startDate: String? = range?.start?.let { FormatConverter.formatIsoDate(it) }
                            val endDate: String? = range?.end?.let { FormatConverter.formatIsoDate(it) }
                            val filter = value as? MultiChoiceFilter
                            if (filter != null) {
                                val cta = AnalyticsCta.APPLY_QUICK_FILTER
                                val list = QuickFilterMapper.selectedOptionIds(filter)
                                val details = QuickFilterCtaEventDetails(startDate, endDate, null, null, list, null, null)
                                AnalyticsCtaTapEvent(cta, 0, null, null, null, null, details)
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                    if (event != null) {
                        viewModel.trackingUseCase.track(event)
                    }
                }
                // Filters are read again after tracking, and the apply work is launched in
                // viewModelScope only when they are non-null.
                val currentFilters = viewModel.filters
                if (currentFilters != null) {
                    viewModel.viewModelScope.launch(block = FilterSuspendLambda(viewModel, currentFilters, null, 24) as suspend CoroutineScope.() -> Unit)
                }
                // The sheet closes in every case, even when there were no filters to track or
                // apply.
                sheetHolder.value = ShowMultiChoiceBottomSheetState(false)
                return Unit
            }
            23 -> {
                val sheetHolder = first as MutableValueHolder
                val onResult = second as (Any?, Boolean) -> Unit
                val sheetState = third as ShowMultiChoiceBottomSheetState
                // Closes the sheet before reporting the filter key with false.
                sheetHolder.value = ShowMultiChoiceBottomSheetState(false)
                onResult(JsonUtils.filterKeyOf(sheetState.filterType), false)
                return Unit
            }
            24 -> {
                val flags = first as FlagHolder
                val onSubmit = second as (String) -> Unit
                val textHolder = third as MutableValueHolder
                // A tap while loading does nothing, so a second submit cannot start during a
                // request.
                if (!flags.isLoading) {
                    onSubmit(textHolder.value as String)
                }
                return Unit
            }
            25 -> {
                val scope = first as LaunchScope?
                val onDone = second as () -> Unit
                val scrollState = third as AnimatedScrollState
                // With a null scope the scroll is skipped, but onDone still runs.
                if (scope != null) {
                    scope.launch(block = ScrollSuspendLambda(scrollState, null, 2) as suspend CoroutineScope.() -> Unit)
                }
                // onDone runs right after the launch returns, not after the scroll animation has
                // finished.
                onDone()
                return Unit
            }
            26 -> {
                val viewState = first as ExpandableViewState
                val expandedHolder = second as MutableValueHolder
                val shownHolder = third as MutableValueHolder
                // Flips expanded. The shown flag is set and onExpandIconClick fires only on
                // expanding; collapsing changes nothing else.
                expandedHolder.value = !((expandedHolder.value) as Boolean)
                if ((expandedHolder.value) as Boolean) {
                    shownHolder.value = java.lang.Boolean.TRUE
                    viewState.onExpandIconClick()
                }
                return Unit
            }
            27 -> {
                val textData = first as ExpandableTextData
                val lineCounter = second as CounterState
                val expandedHolder = third as MutableValueHolder
                // True when the line count exceeds the collapsed limit and the text is either
                // collapsed or allowed to collapse again. For example, 5 lines with a limit of 3,
                // expanded and not collapsible, gives false.
                return mutableStateOf(lineCounter.count > textData.lineCountWhenCollapsed && ((!((expandedHolder.value) as Boolean) as Boolean) || textData.canCollapseWhenExpanded))
            }
            28 -> {
                val imageView = first as AppCompatImageView
                val url = second as String
                val options = third as ImageRequestOptions
                // The url is stored as the view's tag before the optional success listener runs,
                // and the listener is skipped when it is absent.
                imageView.setTag(com.velvizo.mobile.android.R.id.image_tag_id, url)
                val onSuccess: (() -> Unit)? = options.successListener
                if (onSuccess != null) {
                    onSuccess()
                }
                return Unit
            }
            else -> {
                val sourceHolder = first as MutableValueHolder
                val targetHolder = second as MutableValueHolder
                val toggleHolder = third as MutableValueHolder
                // Copies the source flag into the target and flips the toggle. For example, source
                // true with toggle false leaves target true and toggle true.
                val value = sourceHolder.value as Boolean
                targetHolder.value = value
                toggleHolder.value = !((toggleHolder.value) as Boolean)
                return Unit
            }
        }
    }
