/*
 * Runs one of ten composable bodies behind a single three-argument function: variant picks the
 * body, and first through fifth hold the values that body captured. Each call passes a scope or
 * padding as p1, the Composer as p2 and a changed-bits mask as p3. Each body first uses the mask
 * and Composer.skipping to decide whether it can skip, and only then emits its UI. Several bodies
 * build layout nodes by hand with startReusableNode, the Updater setters and endNode, and most
 * cache callbacks in the composer's remembered slots, rebuilding them only when a listed input
 * changes. Groups and nodes open and close in matched pairs in a fixed order, because the composer
 * matches them by position on the next pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import androidx.compose.runtime.mutableIntStateOf
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.mobile.android.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.CoroutineScope
import androidx.core.util.Preconditions
import androidx.compose.material3.ShapeDefaults
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

/**
 * Composable content lambdas sharing one class; [variant] selects which body runs.
 */
class ComposeContentLambda8(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor for variant 4. It takes its inputs in a different order from the
     * slots: viewData goes to first, callbacks to second, listState to third, listConfig to fourth
     * and topBarData to fifth. This matches the casts that variant 4 makes in invoke.
     */
    constructor(
        listState: CalendarHolder,
        viewData: PdpViewData,
        callbacks: PdpCallbacks,
        listConfig: PdpListConfig,
        topBarData: TopNavBarData
    ) : this(viewData, callbacks, listState, listConfig, topBarData, 4)

    /**
     * Dispatches on variant and returns Unit after any body. p3 arrives as a Number and is
     * narrowed to an Int mask. Some bodies only cast p1 and never read it, yet the cast still
     * throws ClassCastException on an argument of the wrong type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values 0 through 8 select their own bodies, and every other value falls through to the
        // dropdown body in the else branch.
        when (variant) {
            // Variant 0 shows an error view or the main content, depending on the status held in
            // first, and then emits the top bar. The padding from p1 is applied to the content.
            0 -> {
                val callbacks = second as AiAssistantCallbacks
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val listState = third as CalendarHolder
                val scope = fifth as CoroutineScope
                // Adds the "padding changed" bit when the caller did not supply it.
                val flags = if ((changedFlags and 6) == 0) {
                    // Worked case: changedFlags 0 with a padding that differs from the stored one
                    // gives 0 or 4 = 4, and an equal padding gives 2. Either way, bits 1–2 end up
                    // non-zero.
                    changedFlags or (if ((composer as Composer).changed(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                // Skips only when bits 0x1, 0x2 and 0x10 read exactly 0, 1 and 1 and the composer
                // reports skipping. For example, flags 0x12 skips, while 0x14 (padding changed) or
                // 0x13 does not; skipToGroupEnd then keeps the previous output.
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The status check chooses between two replace groups with different keys.
                    // Switching from error to content therefore discards the other branch's
                    // remembered state instead of reusing it.
                    if ((first as ListState2).status == LoadStatus.ERROR) {
                        val runtime = composer as Composer
                        runtime.startReplaceGroup(-818099718)
                        // The error view's retry action is the callbacks' onRetry, wrapped by
                        // ErrorModels.primaryError.
                        ErrorView(ErrorModels.primaryError(callbacks.onRetry), null, null, runtime, 0, 6)
                        runtime.endReplaceGroup()
                    } else {
                        val runtime = composer as Composer
                        runtime.startReplaceGroup(-817905038)
                        // Reads the surface colour from the colour composition local, so a change
                        // to that local recomposes this body. The rectangle background and the
                        // padding from p1 wrap the content.
                        val backgroundColor = (runtime.consume(ThemeLocals.localColors) as TimingSource).surfaceColor()
                        val shape = ShapeDefaults.rectangle
                        val contentModifier = BackgroundModifiers.background(Modifier, backgroundColor, shape).padding(padding)
                        AssistantScreen.Content(callbacks, first as ListState2, third as CalendarHolder, contentModifier, runtime, 0)
                        runtime.endReplaceGroup()
                    }
                    // The top bar is emitted after the if/else, so it appears in both the error
                    // case and the content case.
                    val topBarState = fourth as TopBarState
                    val runtime = composer as Composer
                    runtime.startReplaceGroup(-1633490746)
                    // Uses the non-short-circuit or so that both changed checks run on every pass.
                    // Each check consumes a slot, and skipping one would shift every later slot
                    // read.
                    val invalid = runtime.changedInstance(scope) or runtime.changed(listState)
                    var onScroll = runtime.rememberedValue()
                    // Composer.Empty marks a slot that was never written. The scroll callback is
                    // therefore built on first composition and rebuilt whenever the scope instance
                    // or listState changes. Otherwise the same instance is passed on, so the top
                    // bar sees an unchanged argument.
                    if (invalid || onScroll === Composer.Empty) {
                        onScroll = ScrollCallbackLambda(5, scope, listState)
                        runtime.updateRememberedValue(onScroll)
                    }
                    val onScrollFunction = onScroll as (Any?) -> Unit
                    runtime.endReplaceGroup()
                    TopBarContent.TopBar(topBarState, onScrollFunction, runtime, 0)
                }
            }

            // Variant 1 is a selection field. Its p1 is cast to a no-argument function and not
            // used further; first holds the selection state and second the selection handler.
            1 -> {
                p1 as () -> Unit
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val selection = first as MutableValueState
                val onSelect = second as (Any?) -> Unit
                // Skip rule for these scope-only bodies: skip when bit 0x1 is clear and bit 0x10
                // is set, provided the composer is skipping. For example, a mask of 16 skips and
                // 17 does not.
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val runtime = composer as Composer
                    runtime.startReplaceGroup(5004770)
                    val expandedState = fifth as MutableValueState
                    // This slot has no inputs, so the expanded-state setter is built once on first
                    // composition and kept for as long as this group stays in the composition.
                    var onExpandedChange = runtime.rememberedValue()
                    val empty = Composer.Empty
                    if (onExpandedChange === empty) {
                        onExpandedChange = StateSetterLambda(expandedState, 13)
                        runtime.updateRememberedValue(onExpandedChange)
                    }
                    val onExpandedChangeFunction = onExpandedChange as (Any?) -> Unit
                    runtime.endReplaceGroup()
                    runtime.startReplaceGroup(-1633490746)
                    // The confirm action captures both onSelect and the selection state. It is
                    // rebuilt whenever either one differs from the value stored on the previous
                    // pass.
                    val invalid = runtime.changed(onSelect) or runtime.changed(selection)
                    var onConfirm = runtime.rememberedValue()
                    if (invalid || onConfirm === empty) {
                        onConfirm = ForwardingLambda(onSelect, selection, 2)
                        runtime.updateRememberedValue(onConfirm)
                    }
                    val onConfirmFunction = onConfirm as () -> Unit
                    runtime.endReplaceGroup()
                    // third supplies the field style and fourth an optional string; the nullable
                    // cast accepts a null fourth.
                    SelectionField.Field(
                        selection, onExpandedChangeFunction, onConfirmFunction, third as FieldStyle,
                        null, fourth as String?, runtime, 48
                    )
                }
            }

            // Variant 2 is a full-width column holding one button per entry in the options list,
            // with a spacer between consecutive buttons.
            2 -> {
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Takes the modifier in first, fills the width and adds the padding that
                    // InsetPaddings.bottomInsets returns for this composer.
                    val sheetModifier = ((first as Modifier).fillMaxWidth(1.0f)).padding(InsetPaddings.bottomInsets(composer))
                    val options = second as ArrayList<*>
                    val launcher = third as DirectionsLauncher
                    val directions = fourth as PointDirections
                    val onDismiss = fifth as () -> Unit
                    // A top-arranged, start-aligned column measure policy. Because the node is
                    // built by hand, this policy decides how the buttons stack.
                    val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val runtime = composer as Composer
                    // The compound key hash and the current composition-local map are captured
                    // before the node opens, so they describe this node's position and
                    // environment.
                    val keyHash = runtime.compoundKeyHash.hashCode()
                    val localMap = runtime.currentCompositionLocalMap
                    val materialized = composer.materialize(sheetModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a reusable layout node. A new node is created only while the composer
                    // is inserting; otherwise the existing node at this position is reused. The
                    // matching endNode comes after the loop.
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    // Updater.set runs each setter only on insertion or when the value differs
                    // from the one stored last time, so an unchanged policy, locals map, key hash
                    // or modifier causes no node update. reconcile runs its block on every pass.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    runtime.startReplaceGroup(-2100457648)
                    // Iterates in list order. An empty list still emits the column, just with no
                    // children.
                    options.forEachIndexed { index, item ->
                        val option = item as DirectionsOption
                        runtime.startReplaceGroup(-2100456781)
                        val modifierCompanion = Modifier
                        // A spacer goes before every option except the first, so n options yield n
                        // − 1 spacers: three options give two and one option gives none. The
                        // conditional sits in its own replace group on each iteration, so the slot
                        // shape stays stable.
                        if (index > 0) {
                            val dimensKey = ThemeLocals.localDimens
                            composer.call { Spacer(modifierCompanion.height(Dp(((composer as Composer).consume(dimensKey) as DimensTokens).spacing.small))) }
                        }
                        runtime.endReplaceGroup()
                        val buttonModifier = TestTagModifiers.automationId(
                            modifierCompanion.fillMaxWidth(1.0f),
                            option.automationId
                        )
                        val buttonVariant = ButtonVariant.SECONDARY
                        val buttonSize = ButtonSize.LARGE
                        // The button label comes from the option's string resource id.
                        val text = composer.callValue { stringResource(option.textResId) }
                        runtime.startReplaceGroup(-1224400529)
                        // The click lambda captures launcher, option, directions and onDismiss,
                        // with option compared by its ordinal. All four checks run on every pass
                        // because or does not short-circuit.
                        val invalid = runtime.changedInstance(launcher) or runtime.changed(option.ordinal) or
                            runtime.changedInstance(directions) or runtime.changed(onDismiss)
                        var onClick = runtime.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            val clickLambda = DirectionClickLambda(7, launcher, option, directions, onDismiss)
                            runtime.updateRememberedValue(clickLambda)
                            onClick = clickLambda
                        }
                        val onClickFunction = onClick as () -> Unit
                        runtime.endReplaceGroup()
                        // Emits a secondary, large button with the remembered click, the label,
                        // and a full-width modifier tagged with the option's automation id.
                        Buttons.button(
                            onClickFunction, text, buttonModifier, buttonVariant, buttonSize, false, false, 0,
                            null, null, false, null, composer, 27648, 0, 4064
                        )
                    }
                    runtime.endReplaceGroup()
                    // Closes the column node opened before the loop. The replace group around the
                    // loop closes just before it, so the nesting stays balanced.
                    runtime.endNode()
                }
            }

            // Variant 3 is a form sheet. Its submit action is a reference bound to the controller
            // in first, and its close action combines that controller with the function in third.
            3 -> {
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val onDismiss = third as () -> Unit
                val controller = first as RewardsFormController
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val runtime = composer as Composer
                    runtime.startReplaceGroup(5004770)
                    val controllerChanged = runtime.changedInstance(controller)
                    var submitReference = runtime.rememberedValue()
                    val empty = Composer.Empty
                    if (controllerChanged || submitReference === empty) {
                        // The bound reference is rebuilt only when a different controller instance
                        // arrives. It is then cast first to KFunction and later to a no-argument
                        // function for the sheet's submit parameter.
                        submitReference = ControllerMethodReference(controller, 22)
                        runtime.updateRememberedValue(submitReference)
                    }
                    val submitFunction = submitReference as KFunction<*>
                    runtime.endReplaceGroup()
                    // Reading value from the state in fifth during composition subscribes this
                    // body to it, so a new form-fields value recomposes the sheet. A null value is
                    // passed through as null.
                    val formFields = (fifth as ComposeState).value as RewardsFormFields?
                    val onPrimaryClick = second as () -> Unit
                    val dismiss = third as () -> Unit
                    val onSubmit = submitFunction as () -> Unit
                    val onSecondaryClick = fourth as () -> Unit
                    runtime.startReplaceGroup(-1633490746)
                    // third is cast twice, as onDismiss for the close-action check and as dismiss
                    // for the sheet, so both names refer to the same function.
                    val invalid = runtime.changedInstance(controller) or runtime.changed(onDismiss)
                    var closeAction = runtime.rememberedValue()
                    if (invalid || closeAction === empty) {
                        closeAction = ControllerActionLambda(29, controller, onDismiss)
                        runtime.updateRememberedValue(closeAction)
                    }
                    val closeFunction = closeAction as () -> Unit
                    runtime.endReplaceGroup()
                    // Argument order is: second as the primary click, third as dismiss, the bound
                    // submit, fourth as the secondary click, the remembered close action, and then
                    // the form fields.
                    RewardsFormSheet.Content(onPrimaryClick, dismiss, onSubmit, onSecondaryClick, closeFunction, formFields, runtime, 0)
                }
            }

            // Variant 4 is a lazy list whose header height and scroll position produce a fraction
            // for the top bar. A full-screen loader appears once the animated fraction reaches 1
            // while the view data is loading.
            4 -> {
                val callbacks = second as PdpCallbacks
                val scope = p1 as ConstraintsScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val viewData = first as PdpViewData
                val listState = third as CalendarHolder
                // Merges the constraints scope's changed state into bits 1–2, as variant 0 does
                // for padding. The value is 4 if the scope differs from the last pass and 2 if it
                // is equal, unless the caller already set those bits.
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as Composer).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val runtime = composer as Composer
                    // The coroutine scope is created with an empty context on first composition
                    // and kept afterwards, because this slot has no inputs. It is handed to the
                    // list content lambda.
                    var rememberedScope = runtime.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedScope === empty) {
                        rememberedScope = EffectsSupport.createCoroutineScope(EmptyCoroutineContext, runtime)
                        runtime.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    runtime.startReplaceGroup(1849434622)
                    // The header height starts at 0 in a remembered int state. Its current value
                    // feeds the scroll fraction, and the layout callback further down is built
                    // around the same state object.
                    var rememberedHeight = runtime.rememberedValue()
                    if (rememberedHeight === empty) {
                        rememberedHeight = mutableIntStateOf(0)
                        runtime.updateRememberedValue(rememberedHeight)
                    }
                    val headerHeight = rememberedHeight as IntStateHolder
                    runtime.endReplaceGroup()
                    val firstIndex = ListScrollInfo.firstVisibleItemIndex(listState, runtime)
                    // A null first visible index or offset from ListScrollInfo falls back to 0.
                    val firstVisibleIndex = firstIndex ?: 0
                    val firstOffset = ListScrollInfo.firstVisibleItemOffset(listState, runtime)
                    val firstVisibleOffset = firstOffset ?: 0
                    // The raw fraction is derived from the header height, the first visible offset
                    // and the first visible index. On the first pass the header height is still
                    // the initial 0.
                    val scrollFraction = LayoutSupport.scrollFraction(headerHeight.currentInt(), firstVisibleOffset, firstVisibleIndex, runtime)
                    // animateFraction turns the raw fraction into an animated one. The top bar and
                    // the loader check use the animated value, while the list content lambda
                    // receives the raw value.
                    val animatedFraction = LayoutSupport.animateFraction(scrollFraction, runtime)
                    val densityKey = LocalDensity
                    val density = runtime.consume(densityKey) as DensityScale
                    val scopeDensity = scope.density
                    val constraints = scope.constraints
                    // With a bounded max height, the constraint's pixel value is turned into Dp
                    // with the scope's density and back into pixels with LocalDensity. For
                    // example, 1200 px stays 1200 when both densities match. An unbounded height
                    // yields positive infinity.
                    val maxHeightPx = density.toPx(
                        if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                            scopeDensity.toDpFromInt(ConstraintsUtil.maxHeight(constraints))
                        } else {
                            Float.POSITIVE_INFINITY
                        }
                    )
                    runtime.startReplaceGroup(1015622489)
                    // Converts the large spacing token to pixels inside its own replace group.
                    // Reading both composition locals makes this body recompose when density or
                    // the dimension tokens change.
                    val horizontalSpacingPx = (runtime.consume(densityKey) as DensityScale)
                        .toPx((runtime.consume(ThemeLocals.localDimens) as DimensTokens).spacing.large)
                    runtime.endReplaceGroup()
                    val modifierCompanion = Modifier
                    // The full-width list is tagged with the automation id pdp_scroll_view.
                    val listModifier = TestTagModifiers.automationId(
                        modifierCompanion.fillMaxWidth(1.0f),
                        "pdp_scroll_view"
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val lazyListState = third as CalendarHolder
                    runtime.startReplaceGroup(-1224400529)
                    // The content lambda is keyed on the values it captures: view data, callbacks,
                    // list config, first visible index, raw fraction, list state, coroutine scope,
                    // max height and spacing. Because the index and fraction follow scrolling, the
                    // lambda is rebuilt as the list moves.
                    val invalidInputs = runtime.changedInstance(viewData) or runtime.changed(callbacks) or
                        runtime.changedInstance(fourth as PdpListConfig) or runtime.changed(firstVisibleIndex) or
                        runtime.changed(scrollFraction)
                    val invalid = runtime.changed(listState) or invalidInputs or runtime.changedInstance(coroutineScope) or
                        runtime.changed(maxHeightPx) or runtime.changed(horizontalSpacingPx)
                    val listConfig = fourth as PdpListConfig
                    val contentListState = third as CalendarHolder
                    var content = runtime.rememberedValue()
                    if (invalid || content === empty) {
                        content = PdpListContentLambda(
                            viewData, callbacks, listConfig, firstVisibleIndex, scrollFraction, contentListState,
                            coroutineScope, maxHeightPx, horizontalSpacingPx, headerHeight
                        )
                        runtime.updateRememberedValue(content)
                    }
                    val contentFunction = content as (Any?) -> Unit
                    runtime.endReplaceGroup()
                    // The LazyColumn uses the CalendarHolder in third as its state and centres
                    // items horizontally. The remembered lambda is cast to a LazyListScope
                    // receiver function to serve as the content.
                    runtime.call { LazyColumn(
                        listModifier, lazyListState, horizontalAlignment = horizontalAlignment,
                        content = contentFunction as LazyListScope.() -> Unit
                    ) }
                    runtime.startReplaceGroup(5004770)
                    // The layout callback has no keys, so it is built once around the headerHeight
                    // state remembered above.
                    var sizeCallback = runtime.rememberedValue()
                    if (sizeCallback === empty) {
                        sizeCallback = IntStateUpdateLambda(headerHeight, 6)
                        runtime.updateRememberedValue(sizeCallback)
                    }
                    val sizeCallbackFunction = sizeCallback as (Any?) -> Unit
                    runtime.endReplaceGroup()
                    // The header column hands sizeCallback, which wraps headerHeight, to
                    // LayoutModifiers.onLayout. This is the route by which layout results of the
                    // header reach the value read for the scroll fraction.
                    val headerModifier = LayoutModifiers.onLayout(modifierCompanion, sizeCallbackFunction)
                    val topBarData = fifth as TopNavBarData
                    val measurePolicy = runtime.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = runtime.compoundKeyHash.hashCode()
                    val localMap = runtime.currentCompositionLocalMap
                    val materialized = runtime.materialize(headerModifier)
                    val factory = ComposeUiNode.Constructor
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    Updater<ComposeUiNode>(runtime).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(runtime).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
                    // The top bar receives the animated fraction, so it follows the smoothed
                    // scroll position rather than the raw one.
                    PdpTopBar.TopBar(topBarData, animatedFraction, null, runtime, 0)
                    runtime.startReplaceGroup(1291694446)
                    // The loader needs both conditions: a loading view at fraction 0.5 shows no
                    // loader, and neither does a loaded view at 1.0. The surrounding replace group
                    // keeps the slot shape the same whichever way the check goes.
                    if (viewData.isLoading && animatedFraction == 1.0f) {
                        LoadingIndicators.FullScreenLoader(null, false, false, runtime, 0, 7)
                    }
                    runtime.endReplaceGroup()
                    // Closes the header column. The LazyColumn was emitted before it into the same
                    // parent.
                    runtime.endNode()
                }
            }

            // Variant 5 is a column chosen by the content state in third: an error view, expanded
            // or collapsed content, or nothing for the empty state. A snackbar host fed from the
            // state in first follows it.
            5 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as Composer).changed(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = third as ContentState
                    val callbacks = fourth as ContentCallbacks
                    val onRetry = callbacks.onRetry
                    val contentModifier = fifth as Modifier
                    // The column node itself gets a plain Modifier. fifth's modifier is passed
                    // only to the expanded or collapsed content.
                    val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val runtime = composer as Composer
                    val keyHash = runtime.compoundKeyHash.hashCode()
                    val localMap = runtime.currentCompositionLocalMap
                    val modifierCompanion = Modifier
                    val materialized = composer.materialize(modifierCompanion)
                    val factory = ComposeUiNode.Constructor
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The state is matched by type. ErrorState and LoadedState go by is-checks and
                    // EmptyState by equality; anything else throws NoWhenBranchMatchedException
                    // after opening and closing an empty group.
                    if (state is ErrorState) {
                        runtime.startReplaceGroup(-2124688568)
                        // usePrimary picks the primary or the secondary error model, and both
                        // retry through the callbacks' onRetry. The error view is padded by p1.
                        ErrorView(
                            if (state.usePrimary) ErrorModels.primaryError(onRetry) else ErrorModels.secondaryError(onRetry),
                            modifierCompanion.padding(padding),
                            null, composer, 0, 4
                        )
                        runtime.endReplaceGroup()
                    } else if (state is LoadedState) {
                        runtime.startReplaceGroup(-2124672423)
                        // The two layouts sit in separate replace groups nested inside the loaded
                        // group, so toggling isExpanded discards the other layout's remembered
                        // state.
                        if (state.isExpanded) {
                            runtime.startReplaceGroup(-1440308577)
                            ExpandedContent.Content(contentModifier, state, callbacks.onPrimaryAction, callbacks.onSecondaryAction, composer, 0)
                            runtime.endReplaceGroup()
                        } else {
                            runtime.startReplaceGroup(-1439953193)
                            CollapsedContent.Content(contentModifier, state, callbacks.onPrimaryAction, callbacks.onSecondaryAction, composer, 0)
                            runtime.endReplaceGroup()
                        }
                        runtime.endReplaceGroup()
                    } else {
                        if (state != EmptyState) {
                            throw (runtime).let { it.startReplaceGroup(-2124690427); it.endReplaceGroup(); NoWhenBranchMatchedException() }
                        }
                        // The empty state emits an empty group, so each handled state leaves a
                        // group at this position.
                        runtime.startReplaceGroup(-2124647289)
                        runtime.endReplaceGroup()
                    }
                    // The column closes before the snackbar host, so the host is a sibling of the
                    // column rather than its child.
                    runtime.endNode()
                    // Reading the state's value in composition makes this body recompose when new
                    // snackbar data arrives. A null value passes no data to the host.
                    val snackbarData = (first as MutableValueState).value as SnackbarData?
                    val snackbarController = second as SnackbarController
                    val dimensKey = ThemeLocals.localDimens
                    // The bottom padding comes from the small spacing token of the dimens
                    // composition local.
                    SnackbarViews.SnackbarHost(
                        snackbarData,
                        snackbarController,
                        modifierCompanion.padding(bottom = Dp(((composer as Composer).consume(dimensKey) as DimensTokens).spacing.small)),
                        composer, 48, 0
                    )
                }
            }

            // Variant 6 is a report form. It shows a loader while loading; once loaded, it shows
            // the form with a computed action button and a remembered submit action, padded by p1.
            6 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                val descriptionState: ComposeState = fourth as MutableValueState
                val agreementState: ComposeState = third as MutableValueState
                val buttonsState = first as MutableValueState
                val controller = second as ReportController
                // Same merge as in the other padding variants, but the result is written back into
                // changedFlags, which is later shifted into the form's own mask.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).changed(padding)) 4 else 2)
                }
                if ((changedFlags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The UI state in fifth is read during composition. ReportLoading shows the
                    // loader and ReportLoaded the form; anything else, including null, throws
                    // NoWhenBranchMatchedException after an empty group.
                    val uiState = (fifth as ComposeState).value as ReportUiState?
                    if (uiState == ReportLoading) {
                        val runtime = composer as Composer
                        runtime.startReplaceGroup(-280126508)
                        LoadingScreens.Loading(null, runtime, 0)
                        runtime.endReplaceGroup()
                    } else {
                        if (uiState !is ReportLoaded) {
                            throw (composer as Composer).let { it.startReplaceGroup(-280127529); it.endReplaceGroup(); NoWhenBranchMatchedException() }
                        }
                        val runtime = composer as Composer
                        runtime.startReplaceGroup(-93873043)
                        // A length rule with limit 250 is built on each pass and shared by the
                        // submit check, the submit lambda and the form.
                        val lengthRule = MaxLengthRule(250)
                        val submitting = uiState.isSubmitting
                        // canSubmit receives the agreement value as Boolean? and the description
                        // as String?, either of which may be null, together with the length rule.
                        val canSubmit = controller.canSubmit(
                            agreementState.value as Boolean?,
                            descriptionState.value as String?,
                            lengthRule
                        )
                        // Button precedence: canClose wins over canRetry, and the submit button is
                        // the fallback. For example, canClose and canRetry both true still picks
                        // the close button.
                        val button: ActionButtonSpec = if (uiState.canClose) {
                            CloseButtonSpec()
                        } else if (uiState.canRetry) {
                            RetryButtonSpec()
                        } else {
                            SubmitButtonSpec()
                        }
                        // The buttons state in first is written during composition with the chosen
                        // button, the submit check and the submitting flag. It is then read
                        // straight back to learn whether the close button was chosen.
                        buttonsState.value = ReportButtonsState(button, canSubmit, submitting)
                        val agreement = third as MutableValueState
                        val description = fourth as MutableValueState
                        val isClose = (buttonsState.value as ReportButtonsState).button is CloseButtonSpec
                        runtime.startReplaceGroup(-1224400529)
                        val controllerChanged = runtime.changedInstance(controller)
                        val agreementChanged = runtime.changed(agreementState) or controllerChanged
                        // The submit action is rebuilt when the controller instance, the agreement
                        // state, the description state or the length rule instance changes.
                        val invalid = runtime.changed(descriptionState) or agreementChanged or runtime.changedInstance(lengthRule)
                        val buttons = first as MutableValueState
                        val reportController = second as ReportController
                        val agreementForSubmit = third as MutableValueState
                        val descriptionForSubmit = fourth as MutableValueState
                        var onSubmit = runtime.rememberedValue()
                        if (invalid || onSubmit === Composer.Empty) {
                            val submitLambda = ReportSubmitLambda(buttons, reportController, agreementForSubmit, descriptionForSubmit, lengthRule, 6)
                            runtime.updateRememberedValue(submitLambda)
                            onSubmit = submitLambda
                        }
                        val onSubmitFunction = onSubmit as () -> Unit
                        runtime.endReplaceGroup()
                        // The final mask shifts changedFlags three places left and keeps only
                        // 0x70, moving padding's bits into the field for the form's second
                        // argument, which is padding. For example, 18 becomes 16 and 20 becomes
                        // 32.
                        ReportScreen.Content(
                            uiState, padding, agreement, description, isClose, onSubmitFunction, lengthRule, runtime,
                            changedFlags shl 3 and 0x70
                        )
                        // Closes the loaded group opened before the form; the loading branch
                        // closes its own group.
                        runtime.endReplaceGroup()
                    }
                }
            }

            // Variant 7 is a banner row on a card-coloured background. It holds an icon, a
            // weighted column with a title and subtitle, and then the price.
            7 -> {
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardColor = VtrTheme.colors(composer).cardBackground()
                    val shape = ShapeDefaults.rectangle
                    val modifierCompanion = Modifier
                    val backgroundModifier = BackgroundModifiers.background(modifierCompanion, cardColor, shape)
                    val rowSecondPadding = VtrTheme.spacing(composer).small
                    // The row padding uses the medium spacing token horizontally and the small
                    // token vertically.
                    val rowModifier = backgroundModifier.padding(horizontal = Dp(VtrTheme.spacing(composer).medium), vertical = Dp(rowSecondPadding))
                    val price = first as Money
                    val priceAutomationId = second as String
                    val titleAutomationId = third as String
                    val pointsText = fourth as String
                    val subtitleAutomationId = fifth as String
                    // The row uses start arrangement and top alignment. The icon and the price
                    // override this per child to centre vertically.
                    val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val runtime = composer as Composer
                    val keyHash = runtime.compoundKeyHash.hashCode()
                    val localMap = runtime.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                    val applyOnReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).reconcile(applyOnReuse)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val icon = Icon.DIAMOND
                    val iconTint = VtrTheme.colors(composer).accentIcon()
                    val iconModifier = modifierCompanion.height(Dp(VtrTheme.sizes(composer).iconMedium))
                    val centerVertically = Alignment.CenterVertically
                    // The diamond icon is sized to the medium icon height and tinted with the
                    // accent icon colour.
                    IconImage(icon, RowAlign.align(centerVertically, iconModifier), null, iconTint, 0.0f, composer, 6, 20)
                    val columnSecondPadding = VtrTheme.spacing(composer).xSmall
                    val textColumnModifier = modifierCompanion.padding(horizontal = Dp(VtrTheme.spacing(composer).medium), vertical = Dp(columnSecondPadding))
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    // Weight 1 with fill true makes the text column take the width left over after
                    // the unweighted icon and price are measured.
                    val weightedModifier = textColumnModifier.then(WeightModifier(weight, true))
                    val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnKeyHash = runtime.compoundKeyHash.hashCode()
                    val columnLocalMap = runtime.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(weightedModifier)
                    // Opens a second node nested inside the row. It closes before the price text,
                    // so the price is a sibling of the column.
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
                    // NodeUpdates.updateHashAndReuse receives the key hash, the key-hash setter
                    // and the reuse assertion, which the row node applies in two separate steps.
                    NodeUpdates.updateHashAndReuse(columnKeyHash, composer, setKeyHash, composer, applyOnReuse)
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    val title = composer.callValue { stringResource(R.string.velvizo_common_rewards_banner_title) }
                    val titleStyle = VtrTheme.typography(composer).titleStyle
                    composer.call { Text(title, TestTagModifiers.automationId(modifierCompanion, titleAutomationId), style = titleStyle) }
                    composer.call { Spacer(modifierCompanion.height(Dp(VtrTheme.spacing(composer).small))) }
                    // The subtitle formats its string resource with pointsText as the only
                    // argument.
                    val subtitle = ComposeCommon.formattedStringResource(
                        R.string.velvizo_common_rewards_banner_subtitle,
                        arrayOf<Any?>(pointsText),
                        composer
                    )
                    val bodyStyle = VtrTheme.typography(composer).bodyStyle
                    val subtitleColor = VtrTheme.colors(composer).secondaryText()
                    // The subtitle colour is built from the theme's secondary text value through
                    // toULong into a Color.
                    composer.call { Text(subtitle, TestTagModifiers.automationId(modifierCompanion, subtitleAutomationId), color = Color(subtitleColor.toULong()), style = bodyStyle) }
                    runtime.endNode()
                    // If MoneyFormatting.format returns null, the price text falls back to an
                    // empty string, so the Text is still emitted.
                    val formattedPrice = MoneyFormatting.format(price, false, 7)
                    val priceText = formattedPrice ?: ""
                    val priceStyle = VtrTheme.typography(composer).priceStyle
                    composer.call { Text(priceText, RowAlign.align(centerVertically, TestTagModifiers.automationId(modifierCompanion, priceAutomationId)), style = priceStyle) }
                    // Closes the row node opened first in this variant.
                    runtime.endNode()
                }
            }

            // Variant 8 is a sheet holding a scrollable traveller picker, a divider and a save
            // button. The button is enabled only while the travellers add up to more than zero.
            8 -> {
                val scope = p1 as ColumnContentScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val onSave = fifth as (Any?) -> Unit
                val onDismiss = fourth as () -> Unit
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as Composer).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((flags and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = Modifier
                    // The picker area is weighted through the column scope with false as the
                    // second argument, fills the width, and scrolls vertically with a remembered
                    // scroll state, so its scroll position survives recomposition.
                    val scrollModifier = scope.weight(modifierCompanion, false).fillMaxWidth(1.0f).verticalScroll(
                        composer.callValue { rememberScrollState() }
                    )
                    val dimensKey = ThemeLocals.localDimens
                    val runtime = composer as Composer
                    val pickerModifier = scrollModifier.padding(Dp((runtime.consume(dimensKey) as DimensTokens).spacing.large))
                    // first and second are the picker's two handlers, and third is the traveller
                    // data that the save check below also reads.
                    TravellerPickers.TravellerPicker(
                        first as (Any?) -> Unit,
                        second as (Any?) -> Unit,
                        third as TravellerData,
                        pickerModifier,
                        composer,
                        0
                    )
                    Dividers.HorizontalDivider(modifierCompanion.fillMaxWidth(1.0f), null, 0L, composer, 6, 6)
                    val saveModifier = TestTagModifiers.automationId(
                        modifierCompanion.fillMaxWidth(1.0f).padding(Dp((runtime.consume(dimensKey) as DimensTokens).spacing.medium)),
                        TravellerAutomationId.TRAVELLER_SAVE.id
                    )
                    // Sums the count of every traveller item. Counts of 2, 0 and 1 give 3 and
                    // enable saving, while all zeros or an empty item list give 0 and disable it.
                    val travellerIterator = (third as TravellerData).items.iterator()
                    var travellerCount = 0
                    while (travellerIterator.hasNext()) {
                        travellerCount += (travellerIterator.next() as TravellerItem).count
                    }
                    val saveEnabled = travellerCount > 0
                    val saveText = composer.callValue { stringResource(R.string.velvizo_availability_travellers_save) }
                    val buttonVariant = ButtonVariant.TERTIARY
                    runtime.startReplaceGroup(-1633490746)
                    // The save click captures onDismiss from fourth and onSave from fifth, and is
                    // rebuilt when either one changes.
                    val invalid = runtime.changed(onDismiss) or runtime.changed(onSave)
                    var onClick = runtime.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = TravellerSaveLambda(onDismiss, onSave)
                        runtime.updateRememberedValue(onClick)
                    }
                    val onClickFunction = onClick as () -> Unit
                    runtime.endReplaceGroup()
                    // Emits a tertiary button with the remembered click, the save label and the
                    // tagged full-width modifier, passing saveEnabled in place of the constant
                    // false that variant 2 uses.
                    Buttons.button(
                        onClickFunction, saveText, saveModifier, buttonVariant, null, saveEnabled, false, 0,
                        null, null, false, null, runtime, 3072, 0, 4048
                    )
                }
            }

            else -> {
                // Any other variant builds one dropdown menu item per label in first. Each item is
                // tagged with the automation id that second returns for its index and label.
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val labels = first as List<*>
                    val automationIdFor = second as (Int, Any?) -> Any?
                    val expandedState = third as MutableValueState
                    val onSelected = fourth as (Any?) -> Unit
                    val selectedState = fifth as MutableValueState
                    // Each iteration opens a replace group with the same key, so remembered click
                    // lambdas are matched by iteration position. Because label and index are both
                    // checked, a reordered list rebuilds the affected lambdas.
                    labels.forEachIndexed { index, item ->
                        val label = item as String
                        // The id function's result is cast to String, so it must return a string
                        // for every label.
                        val automationId = automationIdFor(index, label) as String
                        val itemModifier = TestTagModifiers.automationId(Modifier, automationId)
                        val runtime = composer as Composer
                        runtime.startReplaceGroup(-1224400529)
                        // The click lambda is rebuilt when the label, the expanded state, the
                        // handler or the index differs from the previous pass at this position.
                        val invalid = runtime.changed(label) or runtime.changed(expandedState) or
                            runtime.changed(onSelected) or runtime.changed(index)
                        var onClick = runtime.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            val clickLambda = DropdownItemClickLambda(label, onSelected, index, selectedState, expandedState)
                            runtime.updateRememberedValue(clickLambda)
                            onClick = clickLambda
                        }
                        val onClickFunction = onClick as () -> Unit
                        runtime.endReplaceGroup()
                        // The item text is a composable lambda built with
                        // ActionButtonSpec.composableLambda around the label.
                        MenuItems.DropdownMenuItem(
                            onClickFunction, itemModifier, false, null,
                            ActionButtonSpec.composableLambda(-855468980, runtime, DropdownItemTextLambda(label, 8)),
                            runtime, 196608, 28
                        )
                    }
                }
            }
        }
        // The result carries no value; every body works only by emitting into the composer.
        return Unit
    }
}
