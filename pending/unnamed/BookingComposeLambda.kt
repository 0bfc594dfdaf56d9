/*
 * Implements a three-argument function whose caseIndex selects one of fifteen composable bodies,
 * and stores everything each body needs in four untyped captured slots. Each branch casts those
 * slots to the types it expects, so the constructor that fills them and the case index must agree,
 * or the first cast throws ClassCastException. Callers pass a layout argument (PaddingValues, a
 * content lambda or a column scope, depending on the case), the Composer and an Int of change
 * flags. Most branches compare those flags with the composer's skipping state to decide whether to
 * skip. The others remember callbacks in composer slots keyed on the captured values, and several
 * build a layout node directly through ComposeUiNode updaters.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdProductCountViewState
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldKt
import com.velvizo.mobile.android.R
import java.time.LocalDate
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/**
 * caseIndex picks the branch in invoke, and captured1 to captured4 hold that branch's inputs in a
 * fixed order. For example, case 5 reads captured3 as a () -> Unit and captured4 as a Function2,
 * so the slots cannot be swapped without editing the matching branch.
 */
class BookingComposeLambda(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the case 5 instance. The parameter order differs from the slot order: onBack goes
     * into captured3 and onEvent into captured4, which is exactly how case 5 casts them.
     */
    constructor(
        formState: TravellerFormState,
        listState: ListState,
        onEvent: Function2<*, *, *>,
        onBack: () -> Unit,
    ) : this(5, formState, listState, onBack, onEvent)

    /**
     * Builds the case 2 instance. The list state goes into captured2 and the content state and
     * view model into captured3 and captured4, which matches the casts in the booking-details
     * branch.
     */
    constructor(
        modifier: Modifier,
        contentState: ContentState,
        viewModel: BookingDetailsViewModel,
        listState: ListState,
    ) : this(2, modifier, listState, contentState, viewModel)

    /**
     * Generic constructor for the remaining cases. It puts function1 into captured2, function2
     * into captured3 and function into captured4, so callers must pass the callbacks in the order
     * the target branch reads them.
     */
    constructor(
        captured1: Any?,
        function: Function2<*, *, *>,
        function1: () -> Unit,
        function2: Function<*>,
        caseIndex: Int,
    ) : this(caseIndex, captured1, function1, function2, function)

    /**
     * p2 is always the Composer and p3 the Int flags. p1 is read only where a branch needs it:
     * padding in most cases, the content lambda in case 11 and the column scope in case 13. Cases
     * 6, 7, 9, 10, 12 and the default ignore p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any caseIndex outside 0 to 13, including negatives, falls through to the report-sheet
        // branch in else.
        when (caseIndex) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val f = captured4 as Function2<*, *, *>
                val e = captured3 as BookingDetailsScreenState
                // When the two low flag bits (mask 6) are empty, the branch adds 4 if the composer
                // reports the padding as changed, or 2 if not. Example: intValue 16 with unchanged
                // padding gives flags 18. With changed padding it gives 20.
                val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(padding)) 4 else 2) else intValue
                // Skips only when flags masked with 0x13 equal exactly 18 and the composer is
                // skipping. Example: 18 & 0x13 = 18 skips, while 20 & 0x13 = 16 recomposes. Every
                // padding-based branch below repeats this pair of steps.
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = (captured1 as Modifier).padding(padding)
                    val marginsLocal = ThemeLocals.LocalMargins
                    val sk1 = composer as Composer
                    val listModifier = paddedModifier.padding(horizontal = Dp((sk1.consume(marginsLocal) as Margins).horizontal()))
                    val listState = captured2 as ListState
                    // The replace group wraps the remembered list content so that its slot sits at
                    // a stable position. The start and end calls must stay paired.
                    sk1.startReplaceGroup(-1633490746)
                    // The list-content lambda is rebuilt when the screen state instance or the
                    // event callback changes. Otherwise the copy stored in the slot is reused, so
                    // LazyColumn receives the same content object between recompositions.
                    val changed = sk1.changedInstance(e) or sk1.changed(f)
                    var remembered = sk1.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ListContentLambda(6, e, f)
                        sk1.updateRememberedValue(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    sk1.endReplaceGroup()
                    // Horizontal margins from the theme local are added after the scaffold
                    // padding, so the list is inset by both.
                    sk1.call { LazyColumn(listModifier, listState, content = content as LazyListScope.() -> Unit) }
                }
            }
            1 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(padding)) 4 else 2) else intValue
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps captured2, captured3 and captured4 in a composable lambda under a
                    // fixed key and hands it to the surface as its content. The padded captured
                    // Modifier is the surface's modifier, and the remaining surface arguments are
                    // passed as defaults.
                    ScreenComposablesKt.surface(
                        (captured1 as Modifier).padding(padding), null, 0L, 0L, null, 0.0f,
                        composableLambda(composer, -852551565, true, ComposeScreenLambda3(captured2 as ScreenUiState, captured3 as () -> Unit, captured4 as StateHolder, 2)),
                        composer, 1572864, 62,
                    )
                }
            }
            2 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(padding)) 4 else 2) else intValue
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The test tag is attached after padding is applied, so the tagged box covers
                    // only the padded area.
                    val taggedModifier = ModifierExtensions.testTag((captured1 as Modifier).padding(padding), "booking_details")
                    val e = captured3 as ContentState
                    val f = captured4 as BookingDetailsViewModel
                    val d = captured2 as ListState
                    // Builds a Box-style node inline: a top-start box measure policy, the
                    // composite key hash, the current locals and the materialized modifier.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val sk1 = composer as Composer
                    val hashCode = sk1.compoundKeyHash.hashCode()
                    val localMap = sk1.currentCompositionLocalMap
                    val materialized = composer.materialize(taggedModifier)
                    val factory = ComposeUiNode.Constructor
                    sk1.startReusableNode()
                    // On first composition a new node is created from ComposeUiNode.Constructor.
                    // On recomposition the existing node is reused. Either way, the endNode call
                    // at the end of this branch must be reached to close it.
                    if (sk1.inserting) {
                        sk1.createNode(factory)
                    } else {
                        sk1.useNode()
                    }
                    // These updater calls push the measure policy, resolved locals, key hash and
                    // modifier onto the node. The modifier is set last, after the locals it may
                    // read.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val base = Modifier
                    val empty = Composer.Empty
                    // Picks the content by the concrete type of the content state: error, loading
                    // or loaded. Each choice gets its own replace group key, so switching between
                    // them replaces the old subtree instead of reusing its slots.
                    if (e is ErrorState) {
                        sk1.startReplaceGroup(941639180)
                        val showRetry = e.showRetry
                        // The retry callback is remembered against the view model only, so a new
                        // view model instance produces a new callback.
                        sk1.startReplaceGroup(5004770)
                        val changed = sk1.changed(f)
                        var remembered = sk1.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = BookingDetailsActionLambda(f, 0)
                            sk1.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        sk1.endReplaceGroup()
                        // The error view fills the node, and its retry button visibility comes
                        // from the error state's showRetry.
                        ErrorViews.errorContent(384, composer, base.fillMaxSize(1.0f), onClick, showRetry)
                        sk1.endReplaceGroup()
                    } else if (e is LoadingState) {
                        sk1.startReplaceGroup(941647742)
                        ComposeUtils.loadingPlaceholder(ModifierExtensions.loadingStyle(base.fillMaxSize(1.0f)), composer, 0)
                        sk1.endReplaceGroup()
                    } else {
                        // A state that is none of the three handled types opens and closes an
                        // empty group and then throws NoWhenBranchMatchedException. The empty
                        // group keeps the group structure balanced at the moment of the throw.
                        if (e !is LoadedState) {
                            throw (sk1).let { it.startReplaceGroup(941637871); it.endReplaceGroup(); NoWhenBranchMatchedException() }
                        }
                        sk1.startReplaceGroup(-873457421)
                        val details = e.details
                        val contentModifier = ModifierExtensions.contentStyle(base.fillMaxSize(1.0f))
                        // The two remembered callbacks below sit in separate replace groups. Each
                        // is recreated only when the view model changes, and their slot order must
                        // stay the same between compositions.
                        val settings = f.settings
                        sk1.startReplaceGroup(5004770)
                        val changed = sk1.changed(f)
                        var remembered = sk1.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = BookingDetailsActionLambda(f, 1)
                            sk1.updateRememberedValue(remembered)
                        }
                        val onAction = remembered as () -> Unit
                        sk1.endReplaceGroup()
                        sk1.startReplaceGroup(5004770)
                        val changed1 = sk1.changed(f)
                        var remembered1 = sk1.rememberedValue()
                        if (changed1 || remembered1 === empty) {
                            remembered1 = BookingDetailsCallbackLambda(f, 15)
                            sk1.updateRememberedValue(remembered1)
                        }
                        val callback = remembered1 as Function2<*, *, *>
                        sk1.endReplaceGroup()
                        // The list state from captured2 is forwarded so that the loaded content
                        // scrolls with the state the caller owns.
                        BookingDetailsContent.content(details, onAction, callback, settings, contentModifier, d, composer, 0)
                        sk1.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode. It runs on every non-skipped
                    // path, including after the error and loading branches.
                    sk1.endNode()
                }
            }
            3 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val c = captured1 as Modifier
                val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(padding)) 4 else 2) else intValue
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as case 1, except that the captured Modifier is passed both as
                    // the padded surface modifier and into the inner content lambda, unpadded.
                    ScreenComposablesKt.surface(
                        c.padding(padding), null, 0L, 0L, null, 0.0f,
                        composableLambda(composer, 1411192272, true, ScreenContentLambda(c, captured2 as ScreenContentState, captured3 as ScreenInteractions, captured4 as StateHolder)),
                        composer, 1572864, 62,
                    )
                }
            }
            4 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(padding)) 4 else 2) else intValue
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Ignores any captured Modifier and pads a fresh Modifier, then passes all
                    // four captured slots on as plain click callbacks.
                    LayoutUtils.menuContent(
                        Modifier.padding(padding),
                        captured1 as () -> Unit, captured2 as () -> Unit, captured3 as () -> Unit, captured4 as () -> Unit,
                        composer, 0,
                    )
                }
            }
            5 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(padding)) 4 else 2) else intValue
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the screen, and the scaffold padding is applied inside that
                    // full size.
                    val paddedModifier = Modifier.fillMaxSize(1.0f).padding(padding)
                    val c = captured1 as TravellerFormState
                    val d = captured2 as ListState
                    val f = captured4 as Function2<*, *, *>
                    val e = captured3 as () -> Unit
                    // The column node uses top arrangement and start alignment. The node is then
                    // built with the same create-or-reuse sequence as case 2.
                    val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val sk1 = composer as Composer
                    val hashCode = sk1.compoundKeyHash.hashCode()
                    val localMap = sk1.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    sk1.startReusableNode()
                    if (sk1.inserting) {
                        sk1.createNode(factory)
                    } else {
                        sk1.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    sk1.startReplaceGroup(36171862)
                    // The status banner is shown only while the form state reports that it is not
                    // connected. Its replace group is emitted either way, so the following slots
                    // stay aligned.
                    if (!c.isConnected) {
                        Banners.statusBanner(null, false, false, composer, 0, 7)
                    }
                    sk1.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The list gets a weight of 1 inside the column, so it takes the height left
                    // over after the banner.
                    val weightedModifier = ModifierExtensions.contentStyle(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    sk1.startReplaceGroup(-1746271574)
                    // The traveller list content is rebuilt when the form state instance, the
                    // event callback or the back callback changes.
                    val changed = sk1.changedInstance(c) or sk1.changed(f) or sk1.changed(e)
                    var remembered = sk1.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = TravellerListLambda(c, f, e, 27)
                        sk1.updateRememberedValue(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    sk1.endReplaceGroup()
                    composer.call { LazyColumn(weightedModifier, d, content = content as LazyListScope.() -> Unit) }
                    sk1.endNode()
                }
            }
            6 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val c = captured1 as DateSelectionState
                // Content-only branch with no padding argument. It skips when flags masked with
                // 0x11 equal 16 and the composer is skipping. Example: intValue 16 gives 16 & 0x11
                // = 16, which skips. Intvalue 17 gives 17, which recomposes.
                if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The date picker sheet takes 95 percent of the available height.
                    val sheetModifier = Modifier.fillMaxHeight(0.95f)
                    val dates = c.availableDates
                    // The currently selected date is read from captured2 and may be null, in which
                    // case no date is preselected.
                    val value = (captured2 as MutableValue).value as LocalDate?
                    val sk1 = composer as Composer
                    sk1.startReplaceGroup(-1746271574)
                    // Only a change of the date-selection state instance rebuilds the callback.
                    // The two mutable holders it also captures are read through their value at
                    // call time, so the current holder objects are the ones used.
                    val changed = sk1.changedInstance(c)
                    val e = captured3 as MutableValue
                    val f = captured4 as MutableValue
                    var remembered = sk1.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = DateSelectedLambda(e, c, f, 7)
                        sk1.updateRememberedValue(remembered)
                    }
                    val onDateSelected = remembered as Function1<*, *>
                    sk1.endReplaceGroup()
                    DatePickers.datePicker(sheetModifier, 0, dates, onDateSelected, value, null, true, 0, sk1, 1572870, 162)
                }
            }
            7 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The travellers card spans the full width, with the item and content styles
                    // layered on top.
                    val itemModifier = ModifierExtensions.contentStyle(ModifierExtensions.itemStyle(Modifier.fillMaxWidth(1.0f)))
                    val c = captured1 as MmbHubViewData
                    // Copies five fields of the hub view data into a new travellers data object on
                    // every composition and passes the three captured callbacks after it.
                    TravellersSection.travellersCard(
                        MmbHubTravellersData(c.travellers, c.travellersTitle, c.travellersSubtitle, c.bookingRef, c.editable),
                        captured4 as Function2<*, *, *>, captured2 as () -> Unit, captured3 as Function1<*, *>,
                        itemModifier, composer, 0,
                    )
                    val size = DividerSize.LARGE
                    val colorsLocal = ThemeLocals.LocalColors
                    // A large divider follows the card, coloured with the divider colour from the
                    // theme's colour local.
                    Dividers.divider(null, size, ((composer as Composer).consume(colorsLocal) as AppColors).dividerColor(), composer, 48, 1)
                }
            }
            8 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                val c = captured1 as MutableValue
                val d = captured2 as ReportReasonsViewModel
                // Adds the padding change bit in place, using the same 4-or-2 rule as the earlier
                // branches. The updated value is reused when calling the report content.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((composer as Composer).changed(padding)) 4 else 2)
                }
                if ((intValue and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The report state is read from the state holder in captured4 and may be null.
                    // A null state matches none of the checks and ends at the exhaustive-branch
                    // throw.
                    val value = (captured4 as StateHolder).value as ReportState?
                    if (value is ReportLoading) {
                        val sk1 = composer as Composer
                        sk1.startReplaceGroup(1650145405)
                        // The holder in captured1 is set to false while loading or on error, and
                        // to true once the content is loaded. These writes happen during
                        // composition.
                        c.value = false
                        LoadingViews.loadingIndicator(null, sk1, 0)
                        sk1.endReplaceGroup()
                    } else {
                        val empty = Composer.Empty
                        if (value is ReportError) {
                            val sk1 = composer as Composer
                            sk1.startReplaceGroup(1650288625)
                            c.value = false
                            val showRetry = value.showRetry
                            sk1.startReplaceGroup(5004770)
                            val changed = sk1.changedInstance(d)
                            var remembered = sk1.rememberedValue()
                            if (changed || remembered === empty) {
                                // The retry callback is keyed on the view model instance, so it is
                                // rebuilt only when the view model changes.
                                remembered = RetryLambda(d, 2)
                                sk1.updateRememberedValue(remembered)
                            }
                            val onRetry = remembered as () -> Unit
                            sk1.endReplaceGroup()
                            ReportErrorViews.errorView(showRetry, onRetry, sk1, 0)
                            sk1.endReplaceGroup()
                        } else {
                            if (value !is ReportLoaded) {
                                throw (composer as Composer).let { it.startReplaceGroup(191776328); it.endReplaceGroup(); NoWhenBranchMatchedException() }
                            }
                            val sk1 = composer as Composer
                            sk1.startReplaceGroup(1650602128)
                            // In the loaded branch the reason-selected callback is remembered
                            // against the view model in the same way.
                            c.value = true
                            sk1.startReplaceGroup(5004770)
                            val changed = sk1.changedInstance(d)
                            var remembered = sk1.rememberedValue()
                            if (changed || remembered === empty) {
                                remembered = ReasonSelectedLambda(d, 4)
                                sk1.updateRememberedValue(remembered)
                            }
                            val onReasonSelected = remembered as Function1<*, *>
                            sk1.endReplaceGroup()
                            // The padding flag bits are shifted into the position of the second
                            // argument: intValue 4 becomes (4 shl 3) and 0x70 = 32. After this
                            // call, captured3 becomes true only when a reason is selected and
                            // submitting is enabled.
                            ReportViews.reportContent(null, padding, value, onReasonSelected, sk1, intValue shl 3 and 0x70)
                            (captured3 as MutableValue).value = value.content.selectedReason != null && value.isSubmitEnabled
                            sk1.endReplaceGroup()
                        }
                    }
                }
            }
            9 -> {
                val composer = p2 as Composer
                // No skip check: the input row is always called with the text, the change callback
                // and two actions from the captured slots.
                InlineViews.inputRow(captured1 as String, captured2 as Function1<*, *>, captured3 as () -> Unit, captured4 as () -> Unit, composer, 0)
            }
            10 -> {
                val composer = p2 as Composer
                // Also unconditional: the text row receives the captured Modifier and three
                // strings.
                InlineViews.textRow(captured1 as Modifier, captured2 as String, captured3 as String, captured4 as String, composer, 0)
            }
            11 -> {
                // Wraps item content passed in as p1 in an animated, selectable box. The box's
                // semantics come from the item, the handler and a label string.
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                val f = captured4 as String
                val e = captured3 as SelectionHandler
                val c = captured1 as SelectableItem
                if ((intValue and 6) == 0) {
                    // Here the first parameter is the content lambda, so instance identity rather
                    // than equality decides whether it counts as changed.
                    intValue = intValue or (if ((composer as Composer).changedInstance(content)) 4 else 2)
                }
                // The body runs when the parameter bits are not exactly 18, when the lowest bit is
                // set, or when the composer is not skipping. Otherwise it skips to the end of the
                // group.
                val parametersChanged = (intValue and 0x13) != 18
                val forceFlag = intValue and 1
                val sk = composer as Composer
                if (parametersChanged || forceFlag != 0 || !sk.skipping) {
                    // An item counts as selected when it equals the item held in captured2.
                    val selected = c == (captured2 as SelectableItem)
                    val effectsSpec = MotionSpecs.specFor(MotionSchemeKey.FastEffects, sk)
                    val selectChanged = sk.changed(c) or sk.changedInstance(e)
                    var rememberedSelect = sk.rememberedValue()
                    val empty = Composer.Empty
                    if (selectChanged || rememberedSelect === empty) {
                        rememberedSelect = SelectionLambda(20, c, e)
                        sk.updateRememberedValue(rememberedSelect)
                    }
                    // The select callback is remembered against the item value and the handler
                    // instance.
                    val onSelect = rememberedSelect as () -> Unit
                    var rememberedAlpha = sk.rememberedValue()
                    val fullScale = 1.0f
                    // The alpha animatable is created once per slot and never re-keyed. It starts
                    // at 1 when unselected and 0 when selected, and later changes come only from
                    // the effect below.
                    if (rememberedAlpha === empty) {
                        rememberedAlpha = ComposeUtils.animatable(if (!selected) 1.0f else 0.0f)
                        sk.updateRememberedValue(rememberedAlpha)
                    }
                    val alpha = rememberedAlpha as AnimatableValue
                    val fadeChanged = sk.changedInstance(alpha) or sk.changed(selected) or sk.changedInstance(effectsSpec) or sk.changed(onSelect)
                    var rememberedFade = sk.rememberedValue()
                    if (fadeChanged || rememberedFade === empty) {
                        rememberedFade = FadeEffectLambda(alpha, selected, effectsSpec, onSelect, null, 4)
                        sk.updateRememberedValue(rememberedFade)
                    }
                    // The fade effect lambda is remembered against the animatable, the selection,
                    // the effects spec and the select callback. It is launched with selected as
                    // the key, so it runs again each time selection flips.
                    Effects.launchedEffect(sk, selected, rememberedFade as Function2<*, *, *>)
                    val alphaState = alpha.state
                    val spatialSpec = MotionSpecs.specFor(MotionSchemeKey.FastSpatial, sk)
                    var rememberedScale = sk.rememberedValue()
                    if (rememberedScale === empty) {
                        // The scale animatable also starts from the selection at first
                        // composition: 0.8 when selected, otherwise 1.
                        rememberedScale = ComposeUtils.animatable(if (selected) 0.8f else fullScale)
                        sk.updateRememberedValue(rememberedScale)
                    }
                    val scale = rememberedScale as AnimatableValue
                    val scaleChanged = sk.changedInstance(scale) or sk.changed(selected) or sk.changedInstance(spatialSpec)
                    var rememberedScaleEffect = sk.rememberedValue()
                    if (scaleChanged || rememberedScaleEffect === empty) {
                        rememberedScaleEffect = ScaleEffectLambda(scale, selected, spatialSpec, null, 18)
                        sk.updateRememberedValue(rememberedScaleEffect)
                    }
                    Effects.launchedEffect(sk, selected, rememberedScaleEffect as Function2<*, *, *>)
                    val scaleState = scale.state
                    // The same scale value feeds both axes. Reading the snapshot values here makes
                    // this scope recompose as the animations advance.
                    val scaleX = ((scaleState.valueState as SnapshotValue).value as Number).toFloat()
                    val scaleY = ((scaleState.valueState as SnapshotValue).value as Number).toFloat()
                    val alphaValue = ((alphaState.valueState as SnapshotValue).value as Number).toFloat()
                    val layerModifier = LayoutUtils.graphicsLayer(Modifier, scaleX, scaleY, alphaValue, 0.0f, null, 131064)
                    // The semantics lambda depends on the selection, the item and the label string
                    // from captured4, and is rebuilt when any of them changes.
                    val semanticsChanged = sk.changed(selected) or sk.changed(c) or sk.changed(f)
                    var rememberedSemantics = sk.rememberedValue()
                    if (semanticsChanged || rememberedSemantics === empty) {
                        rememberedSemantics = SelectionSemanticsLambda(selected, f, c, 4)
                        sk.updateRememberedValue(rememberedSemantics)
                    }
                    val semanticModifier = SemanticsModifiers.semantics(layerModifier, false, rememberedSemantics as Function1<*, *>)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = sk.compoundKeyHash.hashCode()
                    val localMap = sk.currentCompositionLocalMap
                    val materialized = sk.materialize(semanticModifier)
                    val factory = ComposeUiNode.Constructor
                    sk.startReusableNode()
                    if (sk.inserting) {
                        sk.createNode(factory)
                    } else {
                        sk.useNode()
                    }
                    Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is reapplied only when the node is new or the remembered hash
                    // differs. That check uses the next remembered slot, so the position of these
                    // calls in the slot order matters.
                    if (sk.inserting || sk.rememberedValue() != hashCode) {
                        sk.updateRememberedValue(hashCode); sk.apply(hashCode, keyHashSetter)
                    }
                    Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
                    // The content lambda is invoked inside the node with the content change bits
                    // (mask 0xe) and then the node is ended, so no endNode call appears in this
                    // branch.
                    ContentInvokers.invokeAndEndNode(intValue and 0xe, content, sk, true)
                } else {
                    sk.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val f = captured4 as Function1<*, *>
                if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidth = Modifier.fillMaxWidth(1.0f)
                    val c = captured1 as Function1<*, *>?
                    val sk1 = composer as Composer
                    sk1.startReplaceGroup(-1115494467)
                    // The top spacing is tiny when the callback in captured1 is present. When it
                    // is null, topSpacing stays null and the next step falls back to the large
                    // spacing.
                    val topSpacing: DpValue?
                    if (c == null) {
                        topSpacing = null
                    } else {
                        val tiny = (sk1.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing.tiny
                        topSpacing = DpValue(tiny)
                    }
                    sk1.endReplaceGroup()
                    sk1.startReplaceGroup(-1115494808)
                    // The null check on topSpacing selects between the theme's large spacing and
                    // the tiny value computed above, inside its own replace group.
                    val top = if (topSpacing == null) (sk1.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing.large else topSpacing.value
                    sk1.endReplaceGroup()
                    val paddedModifier = fullWidth.padding(top = Dp(top))
                    val d = captured2 as TravellerScreenType
                    // The test tag for the first-name field depends on the screen type: edit and
                    // add traveller get different tags.
                    val s = when (d) {
                        TravellerScreenType.EDIT_TRAVELLER -> "edit_traveller_inputtf_first_name"
                        TravellerScreenType.ADD_TRAVELLER -> "add_traveller_inputtf_first_name"
                    }
                    val firstName = (captured3 as TravellerColumnData).firstName
                    val label = sk1.callValue { stringResource(R.string.velvizo_native_bookings_addTravellers_questions_firstName) }
                    val keyboardConfig = KeyboardConfig(2, 0, 0, 126)
                    sk1.startReplaceGroup(5004770)
                    val changed = sk1.changed(f)
                    var remembered = sk1.rememberedValue()
                    // The value-change callback wraps captured4 and is rebuilt only when that
                    // function changes.
                    if (changed || remembered === Composer.Empty) {
                        remembered = TextChangeLambda(16, f)
                        sk1.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    sk1.endReplaceGroup()
                    VtrTextFieldKt.vtrTextField(
                        firstName, onValueChange, paddedModifier, label, null, null, null,
                        false, keyboardConfig, null, null, s, null, null, null, sk1, 100663296, 0, 30448,
                    )
                }
            }
            13 -> {
                val h = p1 as ColumnContentScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val c = captured1 as ShowMultiChoiceBottomSheetState
                val e = c.options
                // The column scope from p1 supplies the change bits here in place of padding.
                val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(h)) 4 else 2) else intValue
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sk1 = composer as Composer
                    sk1.startReplaceGroup(952861251)
                    // The options are mapped to chip data inside their own group on every
                    // non-skipped composition. Each option is read as a ChoiceOption together with
                    // the Android Context from LocalContext.
                    val list = e.map { ComposeUtils.toChipData(it as ChoiceOption, sk1.consume(LocalContext) as Context) }
                    sk1.endReplaceGroup()
                    val base = Modifier
                    // The chip area fills the space the column leaves to it (without filling it
                    // completely) and scrolls vertically with a remembered scroll state.
                    val scrollModifier = LayoutUtils.verticalScroll(h.fillRemaining(base, false).fillMaxWidth(1.0f), LayoutUtils.rememberScrollState(sk1), false, 14)
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    val horizontal = (sk1.consume(dimensionsLocal) as Dimensions).spacing.extraLarge
                    // The chips are inset by the medium spacing horizontally and the extra-large
                    // spacing vertically.
                    val chipsModifier = scrollModifier.padding(horizontal = Dp((sk1.consume(dimensionsLocal) as Dimensions).spacing.medium), vertical = Dp(horizontal))
                    val large = (sk1.consume(dimensionsLocal) as Dimensions).spacing.large
                    val small = (sk1.consume(dimensionsLocal) as Dimensions).spacing.small
                    val contentPadding = PaddingValues(Dp(large), Dp(small), Dp(large), Dp(small))
                    ShelfComposables.choiceChips(chipsModifier, captured4 as Function2<*, *, *>, list, contentPadding, sk1, 0, 0)
                    Dividers.divider(base.fillMaxWidth(1.0f), null, 0L, sk1, 6, 6)
                    val footerModifier = base.fillMaxWidth(1.0f).wrapContentHeight()
                    val productCount: TtdProductCountViewState = c.productCount
                    // The footer is told whether any option is currently selected. With an empty
                    // option list this is false.
                    val anySelected = e.any { (it as ChoiceOption).isSelected() }
                    val footerPadding = (sk1.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing.extraLarge
                    // The footer shows the product count and takes the two captured callbacks, the
                    // full-width wrap-height modifier and extra-large padding.
                    FilterFooters.filterFooter(productCount, anySelected, captured2 as () -> Unit, captured3 as () -> Unit, footerModifier, footerPadding, sk1, 24576, 0)
                }
            }
            else -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.CenterHorizontally
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    val sk1 = composer as Composer
                    val start = (sk1.consume(dimensionsLocal) as Dimensions).spacing.extraLarge
                    val top = (sk1.consume(dimensionsLocal) as Dimensions).spacing.extraLarge
                    val end = (sk1.consume(dimensionsLocal) as Dimensions).spacing.extraLarge
                    // The report sheet column is inset by the extra-large spacing on the start,
                    // top and end, but not at the bottom, and it fills the width.
                    val sheetModifier = Modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end)).fillMaxWidth(1.0f)
                    val c = captured1 as ReportSheetModel
                    val d = captured2 as ReportSource
                    val e = captured3 as String
                    val f = captured4 as String
                    // The column centres its children horizontally and is built with the same
                    // create, update and end node sequence as the other inline nodes.
                    val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, alignment) }
                    val hashCode = sk1.compoundKeyHash.hashCode()
                    val localMap = sk1.currentCompositionLocalMap
                    val materialized = composer.materialize(sheetModifier)
                    val factory = ComposeUiNode.Constructor
                    sk1.startReusableNode()
                    if (sk1.inserting) {
                        sk1.createNode(factory)
                    } else {
                        sk1.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The report sheet is drawn inside the column with the model, the source and
                    // the two captured strings, before endNode closes the node.
                    ReportViews.reportSheet(c, null, d, e, f, composer, 0)
                    sk1.endNode()
                }
            }
        }
    }
}
