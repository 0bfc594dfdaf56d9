/*
 * Emits one of three bottom sheet pieces as a composable body, chosen by kind. The private
 * constructor stores kind alongside eight untyped slots whose meaning depends on which public
 * constructor filled them. Kind 1 builds the sheet column, padded by insets and layered with an
 * offset block and a gesture block. When a drag handle is given, kind 1 wraps a new kind 0
 * instance that holds the resolved labels. Kind 0 builds a clickable box whose click goes through
 * a remembered dismiss action and whose semantics carry those labels. Kind 2 blends two text
 * styles by progress and provides them, with a color, around a slot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.core.graphics.Insets
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
/**
 * Composable body shared by three bottom sheet parts, chosen by [kind]:
 * 0 draws the clickable drag handle box, 1 the sheet column and 2 the styled slot content.
 */
class BottomSheetContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val sheetState: Any?,
    @JvmField val showBokDivider: Boolean,
    @JvmField val placeholder: Any?,
    @JvmField val primaryActionBtnText: Any?,
    @JvmField val secondaryActionBtnText: Any?,
    @JvmField val content: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 0. The three label strings land in placeholder, primaryActionBtnText and
     * secondaryActionBtnText, and invoke reads them back as the dismiss, expand and collapse
     * labels. The content slot holds the handle content.
     */
    constructor(
        state: BottomSheetController,
        onDismiss: Function0<*>,
        sheetState: ScrollState2,
        showBokDivider: Boolean,
        placeholder: String,
        primaryActionBtnText: String,
        secondaryActionBtnText: String,
        content: Function2<*, *, *>,
    ) : this(0, state, onDismiss, sheetState, showBokDivider, placeholder, primaryActionBtnText, secondaryActionBtnText, content)

    /**
     * Builds kind 2 and reuses the slots regardless of their names: state and onDismiss hold the
     * start and end styles, and sheetState holds the progress. showBokDivider holds the applyColor
     * flag, placeholder the content color and primaryActionBtnText the override color.
     * secondaryActionBtnText holds the slot and content holds the slot host.
     */
    constructor(
        startStyle: TextStyleSpec,
        endStyle: TextStyleSpec,
        progress: State<Any?>,
        contentColor: State<Any?>,
        applyColor: Boolean,
        overrideColor: State<Any?>,
        slot: Function3<*, *, *, *>,
        slotHost: SlotHost,
    ) : this(2, startStyle, endStyle, progress, applyColor, contentColor, overrideColor, slot, slotHost)

    /**
     * Builds kind 1: placeholder holds the sheet card, primaryActionBtnText the optional drag
     * handle, secondaryActionBtnText the column body, and content the function that yields the
     * insets.
     */
    constructor(
        content: Function2<*, *, *>,
        sheetContent: ActionCard,
        state: BottomSheetController,
        dragHandle: Function2<*, *, *>?,
        body: ColumnContent,
        onDismiss: Function0<*>,
        sheetState: ScrollState2,
        showBokDivider: Boolean,
    ) : this(1, state, onDismiss, sheetState, showBokDivider, sheetContent, dragHandle, body, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val scope = this.sheetState as ScrollState2
                val dismiss = this.onDismiss as Function0<*>
                val controller = this.state as BottomSheetController
                // The low two bits equal to 2 mean no argument changed, so a skipping composer
                // skips the group. For example, changed 6 gives 6 and 3 equal to 2 and may skip,
                // while changed 1 gives 1 and always renders.
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    // The click action is rebuilt only when the controller, the dismiss callback
                    // or the scope instance changes, or on first composition, when the slot still
                    // holds Composer.Empty.
                    val dismissChanged = impl.changed(controller) or impl.changed(dismiss) or impl.changedInstance(scope)
                    var dismissAction = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = SheetDismissLambda(controller, dismiss, scope)
                        impl.updateRememberedValue(dismissAction)
                    }
                    val clickAction = dismissAction as Function0<*>
                    val clickableModifier = Modifier.clickable(onClick = clickAction as () -> Unit)
                    // Boolean or does not short-circuit, so every changed call runs and records
                    // its input. The semantics block is rebuilt if the flag, the controller, any
                    // of the three labels, the dismiss callback or the scope changes.
                    val labelsChanged = impl.changed(this.showBokDivider) or impl.changed(controller) or
                        impl.changed(this.placeholder as String)
                    val expandChanged = impl.changed(dismiss) or labelsChanged or impl.changed(this.primaryActionBtnText as String)
                    val semanticsChanged = impl.changedInstance(scope) or expandChanged or
                        impl.changed(this.secondaryActionBtnText as String)
                    val dismissLabel = this.placeholder as String
                    val expandLabel = this.primaryActionBtnText as String
                    val collapseLabel = this.secondaryActionBtnText as String
                    val dismissFunction = this.onDismiss as Function0<*>
                    val scopeRef = this.sheetState as ScrollState2
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsChanged || semanticsBlock === empty) {
                        val block = SheetSemanticsLambda(
                            this.showBokDivider,
                            controller,
                            dismissLabel,
                            expandLabel,
                            collapseLabel,
                            dismissFunction,
                            scopeRef,
                        )
                        impl.updateRememberedValue(block)
                        semanticsBlock = block
                    }
                    // Semantics are chained onto the clickable modifier, so the box carries both
                    // the click and the block remembered above.
                    val semanticsModifier = SemanticsModifiers.semantics(clickableModifier, true, semanticsBlock as Function1<*, *>)
                    val handleContent = this.content as Function2<*, *, *>
                    // The box aligns its child to the top start and does not pass incoming minimum
                    // constraints through (the false argument).
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(semanticsModifier)
                    val nodeFactory = NodeSetters.createNode
                    // Node emission order: start a reusable node, then create it on insert or
                    // reuse the existing one. After that, set the measure policy, composition
                    // locals, key hash and modifier before the handle content runs inside it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is applied only on insert or when it differs from the
                    // remembered copy, which saves an apply on plain recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    ContentCalls.invokeContent(0, handleContent, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val controller = this.state as BottomSheetController
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val sheetContent = this.placeholder as ActionCard
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    // The content slot is invoked with the composer and a changed value of 0 to
                    // obtain the insets, which pad a full width modifier.
                    val insetsModifier = InsetsModifiers.insetsPadding(
                        Modifier.fillMaxWidth(1.0f),
                        (this.content as Function2<Any?, Any?, Any?>).invoke(impl, 0) as Insets,
                    )
                    // The offset layer block is remembered per sheet card instance and rebuilt
                    // when a different card instance arrives.
                    val cardChanged = impl.changedInstance(sheetContent)
                    var layerBlock = impl.rememberedValue()
                    if (cardChanged || layerBlock === Composer.Empty) {
                        layerBlock = SheetOffsetLambda(sheetContent, 0)
                        impl.updateRememberedValue(layerBlock)
                    }
                    // Two layers stack on the padded modifier: the remembered offset block first,
                    // then a gesture block bound to the controller.
                    val sheetModifier = LayerModifiers.layer(
                        LayerModifiers.layer(insetsModifier, layerBlock as Function1<*, *>),
                        SheetGestureBlock(controller, 0),
                    )
                    val dragHandle = this.primaryActionBtnText as Function2<*, *, *>?
                    val body = this.secondaryActionBtnText as ColumnContent
                    val dismiss = this.onDismiss as Function0<*>
                    val scope = this.sheetState as ScrollState2
                    val measurePolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(sheetModifier)
                    val nodeFactory = NodeSetters.createNode
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // The two branches use distinct replace group keys. When the drag handle
                    // appears or disappears, the group is replaced rather than reusing slots from
                    // the other branch.
                    if (dragHandle != null) {
                        impl.startReplaceGroup(1352934765)
                        // The collapse, dismiss and expand descriptions are resolved here. They
                        // are passed to the nested kind 0 instance in dismiss, expand, collapse
                        // order, matching its placeholder, primaryActionBtnText and
                        // secondaryActionBtnText slots.
                        val collapseLabel = StringLookup.resolve(
                            impl,
                            com.velvizo.mobile.android.R.string.m3c_bottom_sheet_collapse_description,
                        )
                        val dismissLabel = StringLookup.resolve(
                            impl,
                            com.velvizo.mobile.android.R.string.m3c_bottom_sheet_dismiss_description,
                        )
                        val expandLabel = StringLookup.resolve(
                            impl,
                            com.velvizo.mobile.android.R.string.m3c_bottom_sheet_expand_description,
                        )
                        // The handle host gets the nested instance wrapped by composableLambda
                        // with a fixed key and tracking on, plus the changed value 54.
                        SheetHandleHost.content(
                            composableLambda(impl, 2000500644, true, BottomSheetContentLambda(
                                    controller,
                                    dismiss,
                                    scope,
                                    this.showBokDivider,
                                    dismissLabel,
                                    expandLabel,
                                    collapseLabel,
                                    dragHandle,
                                )),
                            impl,
                            54,
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1356009965)
                        impl.endReplaceGroup()
                    }
                    // The body runs after the optional handle, inside the column and with the
                    // shared column scope. endNode then closes the column node opened above.
                    body.invoke(ColumnScopeHolder.instance, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as Composer
                if ((shouldRender || !impl.skipping)) {
                    // The progress holder's value, as a float, is the fraction used to interpolate
                    // between the start and end styles.
                    val blendedStyle = StyleLerp.lerp(
                        this.state as TextStyleSpec,
                        this.onDismiss as TextStyleSpec,
                        ((this.sheetState as ValueHolder).value as Number).toFloat(),
                    )
                    val overrideColor = this.primaryActionBtnText as ValueHolder
                    // When the applyColor flag is set, the override color's packed value,
                    // converted to an unsigned long, replaces the blended style's color. Otherwise
                    // the blended style is used unchanged.
                    val resolvedStyle = if (this.showBokDivider) {
                        blendedStyle.copy(
                            color = Color((overrideColor.value as PackedColor).packed.toULong()),
                        )
                    } else {
                        blendedStyle
                    }
                    // The content color's packed value and the resolved style are provided around
                    // the slot, which is wrapped as kind 5 of the slot lambda together with the
                    // slot host.
                    StyledContent.provide(
                        ((this.placeholder as ValueHolder).value as PackedColor).packed,
                        resolvedStyle,
                        composableLambda(impl, 1157484991, true, SlotContentLambda(5, this.secondaryActionBtnText as Function3<*, *, *, *>, this.content as SlotHost)),
                        impl,
                        384,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
