/*
 * Acts as a composable body whose output depends on the constructor used: each constructor stores
 * its arguments in the shared `first`–`fourth` slots and the two boolean flags, and fixes
 * `variant`. invoke() receives the Composer as p1 and the changed bitmask as p2, then casts the
 * slots back to the types that variant stored. Variants 0 and 2 emit a Column layout node
 * themselves. Variant 0 builds a chat menu with items, an optional top bar and an optional
 * end-chat button. Variant 2 wraps content in a selectable column, and variants 1 and 3 delegate
 * to another renderer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.PaddingValues

class ChatMenuComposable : Function2<Any?, Any?, Any?> {
    // Picks which composable body invoke() renders; set by the constructor used.
    @JvmField val variant: Int
    /**
     * Holds the modifier in variants 1 and 2, the item list in variant 0 and the ToggleRenderer in
     * variant 3, so its cast in invoke() must match the variant.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val primaryFlag: Boolean
    /**
     * Means "enabled" in variants 1, 2 and 3 and "show end-chat button" in variant 0, while
     * primaryFlag means selected, checked or "show top bar".
     */
    @JvmField val secondaryFlag: Boolean
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        modifier: Modifier,
        selected: Boolean,
        interactions: MutableInteractions,
        enabled: Boolean,
        onClick: () -> Unit,
        content: ComposableContent3,
    ) {
        // Variant 2 is a selectable row, with primaryFlag as the selected state and secondaryFlag
        // as enabled.
        variant = 2
        first = modifier
        primaryFlag = selected
        second = interactions
        secondaryFlag = enabled
        third = onClick
        fourth = content
    }

    constructor(
        renderer: ToggleRenderer,
        checked: Boolean,
        enabled: Boolean,
        state: ControlState,
        colors: ToggleColors,
        style: ToggleStyle,
        flags: Int,
    ) {
        // Variant 3 forwards both flags and the three stored values to renderer.render.
        variant = 3
        first = renderer
        primaryFlag = checked
        secondaryFlag = enabled
        second = state
        third = colors
        fourth = style
    }

    constructor(
        items: List<*>,
        onItemSelected: Function1<*, *>,
        showTopBar: Boolean,
        showEndChatButton: Boolean,
        onEndChat: () -> Unit,
        topBarAction: () -> Unit,
    ) {
        // Variant 0 is the chat menu, and its two lambdas are kept in third and fourth until
        // invoke() reads them.
        variant = 0
        first = items
        second = onItemSelected
        primaryFlag = showTopBar
        secondaryFlag = showEndChatButton
        third = onEndChat
        fourth = topBarAction
    }

    constructor(
        checked: Boolean,
        onCheckedChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        state: ControlState,
        colors: ControlColors,
        flags: Int,
    ) {
        // Variant 1 stores the modifier in `first` and the callback in `second`, which is the
        // reverse of variant 0's layout.
        variant = 1
        primaryFlag = checked
        second = onCheckedChange
        first = modifier
        secondaryFlag = enabled
        third = state
        fourth = colors
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch returns Unit, so callers treat this as a composable lambda and ignore the
        // result.
        when (variant) {
            0 -> {
                val items = first as List<*>
                val onItemSelected = second as Function1<Any?, Unit>
                val onEndChat = third as () -> Unit
                val topBarAction = fourth as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body may be skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 6 gives 6 and 3 = 2, which
                // permits a skip, while changed = 1 gives 1, so the body runs.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if ((shouldRun || !composerImpl.skipping)) {
                    val columnModifier = EmptyUiModifier.value.fillMaxWidth(1.0f)
                    // The column places its children at Start and spaces them evenly by
                    // Dimensions.itemSpacing.
                    val measurePolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp(Dimensions.itemSpacing)), Alignment.Start) }
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // A fresh layout node is created on the first composition, while
                    // recompositions reuse the existing one. The endNode() call at the end of this
                    // branch must balance this start.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is re-applied to the node only when the node is new
                    // or the hash differs from the remembered one, which avoids redundant node
                    // updates.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    // The items are emitted first, so they sit above the top bar and the button in
                    // this column.
                    ChatMenuItems.render(0, composerImpl, null, items, onItemSelected)

                    // Top bar content
                    if (primaryFlag) {
                        // Each branch opens a replace group with its own key, and the else branch
                        // opens an empty one. That way the endReplaceGroup() below always has a
                        // matching start, whichever branch ran.
                        composerImpl.startReplaceGroup(1568352782)
                        val highlight = AppTheme.current(composerImpl).colors.highlightColor
                        val rippleLocal = RippleLocals.configuration
                        val alpha = ColorUtils.alpha(highlight)
                        // The ripple alpha uses the highlight colour's own alpha for all four of
                        // its values.
                        val rippleAlpha = RippleAlphaValues(alpha, alpha, alpha, alpha)
                        // The ripple configuration is provided only to the top-bar content, which
                        // is wrapped in a tracked composableLambda around topBarAction.
                        ComposeComponents.provide(
                            rippleLocal.provides(RippleConfig(highlight, rippleAlpha)),
                            composableLambda(composerImpl, 1062886201, true, ChatTopBarContent(topBarAction)),
                            composerImpl,
                            56,
                        )
                    } else {
                        composerImpl.startReplaceGroup(1560581454)
                    }
                    composerImpl.endReplaceGroup()

                    // End chat button
                    if (secondaryFlag) {
                        // This builds an outlined button from a string resource label, surface and
                        // on-surface theme colours, a thin outline-coloured border and equal
                        // padding on all four sides. Clicking it calls onEndChat.
                        composerImpl.startReplaceGroup(1569551614)
                        val label = ComposeSupport.string(composerImpl, R.string.smi_end_chat_menu_button)
                        val containerColor = AppTheme.current(composerImpl).colors.surfaceColor
                        val contentColor = AppTheme.current(composerImpl).colors.onSurfaceColor
                        val shape = ShapeFactory.create(CornerRadii.button)
                        val border = BorderFactory.stroke(
                            BorderWidths.thin,
                            AppTheme.current(composerImpl).colors.outlineColor,
                        )
                        val padding = Dimensions.buttonPadding
                        ComposeComponents.outlinedButton(
                            null,
                            label,
                            false,
                            containerColor,
                            contentColor,
                            null,
                            shape,
                            border,
                            false,
                            PaddingValues(Dp(padding), Dp(padding), Dp(padding), Dp(padding)),
                            onEndChat,
                            composerImpl,
                            805306368,
                            293,
                        )
                    } else {
                        composerImpl.startReplaceGroup(1560581454)
                    }
                    composerImpl.endReplaceGroup()
                    // This closes the node opened by startReusableNode(), after both optional
                    // sections, so they become children of the same column.
                    composerImpl.endNode()
                } else {
                    // When skipping, the whole group is jumped over, so no node or child is
                    // touched.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val onCheckedChange = second as Function1<Any?, Unit>
                val modifier = first as Modifier
                val state = third as ControlState
                val colors = fourth as ControlColors
                val composer = p1 as Composer
                // p2 is not read here, and the flags come from a fixed constant passed through
                // updateChangedFlags.
                val flags = updateChangedFlags(24577)
                CheckableItem.render(primaryFlag, onCheckedChange, modifier, secondaryFlag, state, colors, composer, flags)
                return Unit
            }
            2 -> {
                val modifier = first as Modifier
                val interactions = second as Interactions
                val onClick = third as () -> Unit
                val content = fourth as ComposableContent3
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as Composer
                if ((shouldRun || !composerImpl.skipping)) {
                    val role = SemanticRole(4)
                    // The selectable modifier is applied before fillMaxWidth and receives
                    // primaryFlag as selected, secondaryFlag as enabled and onClick as the action,
                    // with no indication argument.
                    val itemModifier = ClickModifiers.selectable(modifier, primaryFlag, null, interactions, secondaryFlag, role, onClick).fillMaxWidth(1.0f)
                    val horizontal = Alignment.CenterHorizontally
                    // Children are centred both vertically and horizontally in the clickable
                    // column.
                    val measurePolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Center, horizontal) }
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(itemModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    // The content lambda receives the column scope, so any child it emits lands
                    // inside this node.
                    content.invoke(ColumnScopeValue.instance, composerImpl, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val renderer = first as ToggleRenderer
                val state = second as ControlState
                val colors = third as ToggleColors
                val style = fourth as ToggleStyle
                val composer = p1 as Composer
                // As in variant 1, the incoming changed mask is ignored in favour of a constant
                // run through updateChangedFlags.
                val flags = updateChangedFlags(114822145)
                renderer.render(primaryFlag, secondaryFlag, state, colors, style, composer, flags)
                return Unit
            }
        }
    }
}
