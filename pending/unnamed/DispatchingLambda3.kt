/*
 * Packs five unrelated callbacks into one Function1 picked by caseId, each casting the three
 * captured values and its argument to its own types and using flag as a mode switch. Case 0 draws
 * content then an optional, possibly mirrored shape; case 1 fills a lazy calendar list; case 2
 * updates a date selection on a day tap; case 3 limits and validates a pre-chat text field; case 4
 * fills a product grid; any other id handles a worker's completion and trace section. Every case
 * returns Unit.
 */
package unnamed

import android.os.Trace
import androidx.work.impl.WorkerStoppedException
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.velvizo.android.calendar.LocalDateSelection
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.TtdAttractionData
import com.velvizo.android.ttd.domain.model.TtdData
import java.time.LocalDate
import kotlin.ranges.coerceAtMost
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Function1 whose body is picked by caseId; first, second, third and flag are the captured values.
class DispatchingLambda3(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean
) : Function1<Any?, Any?> {

    /**
     * Takes the arguments in another order and maps them onto the primary constructor.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: MutableValueHolder?, caseId: Int) : this(caseId, first, second, third, flag)

    public override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val predicate = first as Function0<Boolean>
                val brush = second as BrushSpec
                val shape = third as ShapeSpec

                val context = p1 as ContentDrawer

                // Content is drawn first so the shape lands on top, and the shape is drawn only
                // while the predicate returns true.
                context.drawContent()
                if (predicate.invoke()) {
                    if (!this.flag) {
                        context.drawShape(brush, shape)
                    } else {
                        // Mirror horizontally around the center while drawing.
                        val pivot = context.center()
                        val drawContext = context.drawingContext()
                        // The size is read before the transform so it can be handed back when the
                        // canvas is restored.
                        val size = drawContext.getSize_NH_jbRc()
                        drawContext.canvas().save()
                        try {
                            // Scaling x by -1 about the center mirrors the shape left to right;
                            // the finally block restores the canvas even if drawing throws, so the
                            // flip never reaches later drawing.
                            drawContext.transform().scale(-1.0f, 1.0f, pivot)
                            context.drawShape(brush, shape)
                        } finally {
                            DrawContextSupport.restoreCanvas(drawContext, size)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val list = first as StableList
                val daysOfWeekLabel = second as CalendarLabels
                val priceCalendarLabels = third as CalendarLabels

                val definition = p1 as LazyListScope

                // Each week adds one item per day and then one footer; weeks of 7 and 5 days give
                // 12 day items and 2 footers, plus the trailing item when flag is set.
                for (week in list as Iterable<CalendarWeek>) {
                    val size = week.days.size
                    definition.items(
                        size, GroupItemKeys(week, 15),
                        itemContent = composableLambdaInstance(-1449442281, true, GroupRowContent(week, daysOfWeekLabel, priceCalendarLabels, 1)) as @Composable LazyItemScope.(Int) -> Unit
                    )
                    definition.item(
                        content = composableLambdaInstance(246853568, true, GroupFooterContent(week, 10)) as @Composable LazyItemScope.() -> Unit
                    )
                }

                if (this.flag) {
                    definition.item(content = CalendarSingletons.trailingItem as @Composable LazyItemScope.() -> Unit)
                }

                return Unit
            }
            2 -> {
                val minDate = first as LocalDate
                val state = second as MutableValueHolder
                val selectionState = third as MutableValueHolder

                val calendarDay = p1 as CalendarDayCell
                val position = calendarDay.position
                val startDate = calendarDay.date
                // Only taps on a month date on or after minDate count; other cells leave both
                // states untouched.
                if (position == DayKind.MonthDate && (startDate == minDate || startDate.isAfter(minDate))) {
                    state.setValue(true)

                    val selection = when {
                        // With flag set, every tap starts a new single-date selection.
                        this.flag -> LocalDateSelection(startDate, null)
                        else -> {
                            val dateSelection = selectionState.getValue() as LocalDateSelection
                            val startDate1 = dateSelection.startDate
                            val endDate = dateSelection.endDate
                            when {
                                // Range mode: with start day 5 and no end, a tap on day 9 selects
                                // day 5 to day 9; a tap on day 3, or any tap once an end exists,
                                // starts over at the tapped day; tapping day 5 again leaves only
                                // day 5.
                                startDate1 == null || startDate.compareTo(startDate1) < 0 || endDate != null -> {
                                    LocalDateSelection(startDate, null)
                                }
                                startDate != startDate1 -> {
                                    LocalDateSelection(startDate1, startDate)
                                }
                                else -> {
                                    LocalDateSelection(startDate, null)
                                }
                            }
                        }
                    }
                    selectionState.setValue(selection)
                }
                return Unit
            }
            3 -> {
                val state = first as MutableValueHolder
                val field = second as PreChatField
                val errorTypeState = third as MutableValueHolder

                val input = p1 as TextInputValue
                val maxLength = field.maxLength
                val value = input.content.text

                // coerceAtMost keeps the cut inside the text: with maxLength 10 a 14-character
                // entry keeps its first 10, and a 6-character entry is unchanged.
                val newValue = TextInputValue.withText(input, value.substring(0, maxLength.coerceAtMost(value.length)))
                // The field and the state get the same truncated text, so the model and the shown
                // value stay equal.
                field.userInput = newValue.content.text
                state.setValue(newValue)
                if (this.flag) {
                    // Validation runs only with flag set; the result is kept on the field and
                    // pushed into the error state for display.
                    field.errorType = field.validate()
                    errorTypeState.setValue(field.errorType)
                }
                return Unit
            }
            4 -> {
                val screenState = first as TtdScreenState
                val callbacks = second as TtdCallbacks
                val lazyGridState = third as GridState

                val content = p1 as GridItemScope

                val attractionData: TtdAttractionData? = screenState.ttdData.attractionData
                // flag here switches on the header and filter-bar spacers; the later spacers
                // follow the refined card style instead.
                val withSpacers = this.flag
                // Each item has a fixed key, and lazy grid keys must be unique, so every spacer
                // gets its own suffixed key.
                if (attractionData != null) {
                    GridItems.item(
                        content, "attraction_header_key",
                        composableLambdaInstance(2007247141, true, AttractionHeaderContent(attractionData, callbacks, withSpacers))
                    )
                    if (withSpacers) {
                        GridItems.item(content, "attraction_header_key_spacer", TtdHeaderSingletons.attractionHeaderSpacer)
                    }
                }

                GridItems.item(
                    content, "sticky_filter_bar_key",
                    composableLambdaInstance(-1081984267, true, ScreenStateContent(screenState, 25))
                )
                if (withSpacers) {
                    GridItems.item(content, "sticky_filter_bar_key_spacer", TtdHeaderSingletons.stickyFilterBarSpacer)
                }

                var isRefined = false
                // While loading, the grid shows a count header and 10 placeholder cards in the
                // current card style instead of products.
                if (screenState.isLoading) {
                    val cardStyleVal = screenState.cardStyle
                    if (cardStyleVal == CardStyle.Refined) {
                        isRefined = true
                    }
                    GridItems.item(
                        content, "count_header_key",
                        composableLambdaInstance(861341512, true, FlagContent(isRefined, 5))
                    )
                    if (isRefined) {
                        GridItems.item(content, "count_header_key_spacer", TtdCountSingletons.countHeaderSpacer)
                    }
                    GridItemScope.itemsDefault(content, 10, null, null, composableLambdaInstance(-1456111612, true, CardStyleContent(cardStyleVal, 1)), 14)
                } else {
                    val ttdData: TtdData = screenState.ttdData
                    val productCount: ProductCount = ttdData.productCount
                    val products1 = ListConversions.toStableList(ttdData.productListItems)
                    val overfilteredCta = screenState.overfilteredCta
                    val isLoadingMore = screenState.isLoadingMore
                    val isSimplifiedRatingsEnabled = screenState.isSimplifiedRatingsEnabled
                    val cardStyle = screenState.cardStyle
                    val fullWidthModifier = Modifier.fillMaxWidth(1.0f)
                    val isUnifiedSearchBarEnabled = screenState.isUnifiedSearchBarEnabled
                    if (cardStyle == CardStyle.Refined) {
                        isRefined = true
                    }

                    val displayCount = productCount.displayCount
                    // The count row is added only for a positive display count; zero hides it and
                    // its spacer.
                    if (displayCount > 0) {
                        GridItems.item(
                            content, "ttd_product_count",
                            composableLambdaInstance(-1362991660, true, ProductCountContent(productCount, fullWidthModifier, isRefined, displayCount, callbacks, isUnifiedSearchBarEnabled))
                        )
                        if (isRefined) {
                            GridItems.item(content, "ttd_product_count_spacer", TtdProductSingletons.productCountSpacer)
                        }
                    }

                    val size = products1.size
                    // Product cards get per-product keys and spans from the two helper lambdas and
                    // share the same style and callbacks.
                    GridItemScope.itemsDefault(
                        content, size, ProductKeyLambda(products1, 8), SpanLambda(21),
                        composableLambdaInstance(1190928602, true, ProductCardsContent(products1, isSimplifiedRatingsEnabled, cardStyle, callbacks, lazyGridState, isUnifiedSearchBarEnabled, isRefined)),
                        4
                    )

                    if (isRefined) {
                        GridItems.item(content, "ttd_cards_end_spacer", TtdProductSingletons.cardsEndSpacer)
                    }

                    if (isLoadingMore) {
                        GridItems.item(content, "ttd_loading_more", TtdProductSingletons.loadingMore)
                        if (isRefined) {
                            GridItems.item(content, "ttd_loading_more_spacer", TtdProductSingletons.loadingMoreSpacer)
                        }
                    }

                    if (overfilteredCta != null) {
                        GridItems.item(
                            content, "ttd_overfiltered_cta",
                            composableLambdaInstance(-1201598227, true, OverfilteredCtaContent(overfilteredCta, callbacks, isRefined, 2))
                        )
                        if (isRefined) {
                            GridItems.item(content, "ttd_overfiltered_cta_spacer", TtdProductSingletons.overfilteredCtaSpacer)
                        }
                    }

                    // The bottom spacer is always the last item of the loaded grid.
                    GridItems.item(content, "ttd_bottom_spacer", TtdProductSingletons.bottomSpacer)
                }

                return Unit
            }
            else -> {
                val worker = first as StoppableWorker
                val methodName = second as String?
                val runner = third as WorkRunner

                // The argument is a Throwable or null; only a WorkerStoppedException passes its
                // reason to the worker's stop.
                val th = p1 as Throwable?
                if (th is WorkerStoppedException) {
                    worker.stop(th.reason)
                }
                if (flag && methodName != null) {
                    // endAsyncSection must get the same name and cookie as its beginAsyncSection,
                    // so the shortened method name and the work spec hash have to match the values
                    // used when the section began.
                    val hashCode = runner.workSpec.hashCode()
                    Trace.endAsyncSection(TraceNames.shorten(methodName), hashCode)
                }
                return Unit
            }
        }
    }
}
