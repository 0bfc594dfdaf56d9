/*
 * Renders one of two composable slot bodies, chosen by variant and called through a generic
 * three-argument function that takes a scope, a Composer and a changed-flags Int. Variant 0 emits
 * a full-width row padded at the top, with a weighted spacer followed by a clickable inner row
 * holding a warning icon and "Tap to retry" text in the alert color. Any other variant emits a
 * 40dp circular outlined box holding a close action icon. Both remember a CallbackAction over
 * callbacks, so the click lambda is rebuilt only when callbacks changes. Every startReusableNode
 * must be matched by an endNode, innermost first.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.velvizo.android.icons.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape

/**
 * The variant is fixed at construction; 0 selects the retry row, and every other value selects the
 * close button.
 */
class SlotRenderer(
    private val callbacks: AiAssistantCallbacks,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * arg0 is the receiving scope, arg1 the Composer and arg2 the changed bitmask; both branches
     * return Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (variant) {
            0 -> {
                arg0 as LazyItemScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                // Skips only when the masked flags equal 16 (bit 0x10 set, bit 0x01 clear) and the
                // composer reports skipping; for example, changed = 0x10 can skip, while 0x11 or
                // 0x00 always renders.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val baseModifier = BaseModifier
                    val fillWidth = baseModifier.fillMaxWidth(1.0f)
                    val dimensionsLocal = ThemeLocals.dimensions
                    val context = composer as Composer
                    // The top padding is read from the theme's medium spacing through the
                    // dimensions composition local, so it follows whichever theme is provided.
                    val padded = fillWidth.padding(top = Dp((context.consume(dimensionsLocal) as ThemeDimensions).spacing.medium))
                    val arrangement = Arrangement.Start
                    val alignment = Alignment.Top
                    // The row policy lays children left to right from the start edge, aligned to
                    // the top; the inner row reuses the same arrangement and alignment.
                    val rowPolicy = composer.callValue { rowMeasurePolicy(arrangement, alignment) }
                    val keyHash = context.compoundKeyHash.hashCode()
                    val locals = context.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val constructor = NodeOperations.constructor
                    // Outer row node
                    context.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this position is reused.
                    if (context.inserting) {
                        context.createNode(constructor)
                    } else {
                        context.useNode()
                    }
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, attach initializer and then the materialized modifier; the inner
                    // row repeats this order.
                    val setMeasurePolicy = NodeOperations.setMeasurePolicy
                    ShelfComposables.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOperations.setLocals
                    ShelfComposables.update(composer, locals, setLocals)
                    val setKeyHash = NodeOperations.setKeyHash
                    ShelfComposables.update(composer, keyHash, setKeyHash)
                    val onAttach = NodeOperations.onAttach
                    ShelfComposables.applyInit(composer, onAttach)
                    val setModifier = NodeOperations.setModifier
                    ShelfComposables.update(composer, materialized, setModifier)
                    // The weight passed below must be positive; with the literal 1.0 this check
                    // always passes.
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // The weight is capped at Float.MAX_VALUE and fill is true, so the spacer
                    // takes all leftover width and the inner row is placed at the end.
                    composer.call { Spacer(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)) }
                    // The replace group keeps the remembered action at a stable slot, so
                    // rememberedValue reads back the same entry on each pass.
                    context.startReplaceGroup(5004770)
                    val callbacksChanged = context.changed(callbacks)
                    var retryAction = context.rememberedValue()
                    // The action is rebuilt on first composition (Composer.Empty) or when
                    // callbacks differs from the last pass; otherwise the cached lambda is kept.
                    if (callbacksChanged || retryAction === Composer.Empty) {
                        retryAction = CallbackAction(callbacks, 0)
                        context.updateRememberedValue(retryAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRetry = retryAction as () -> Unit
                    context.endReplaceGroup()
                    // Only the inner row gets the click handler, so the tap area is the icon and
                    // text, not the whole padded width.
                    val clickableModifier = baseModifier.clickable(onClick = onRetry as () -> Unit)
                    val innerRowPolicy = composer.callValue { rowMeasurePolicy(arrangement, alignment) }
                    val innerKeyHash = context.compoundKeyHash.hashCode()
                    val innerLocals = context.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(clickableModifier)
                    // Inner clickable row node
                    context.startReusableNode()
                    if (context.inserting) {
                        context.createNode(constructor)
                    } else {
                        context.useNode()
                    }
                    ShelfComposables.update(composer, innerRowPolicy, setMeasurePolicy)
                    ShelfComposables.update(composer, innerLocals, setLocals)
                    // Combines the key-hash update and the attach initializer in the same order
                    // used for the outer row.
                    OutlinedCalls.updateKeyHashAndApply(innerKeyHash, composer, setKeyHash, composer, onAttach)
                    ShelfComposables.update(composer, innerMaterialized, setModifier)
                    val icon = Icon.WARNING
                    val colorsLocal = ThemeLocals.colors
                    // The warning icon uses the theme alert color, the same color as the retry
                    // text below.
                    IconImage(
                        icon,
                        null,
                        null,
                        (context.consume(colorsLocal) as ThemeColors).alertColor(),
                        0.0f,
                        composer,
                        6,
                        22,
                    )
                    // The alert color value is converted to ULong to build the Color for the text.
                    composer.call { Text("Tap to retry", color = Color(((context.consume(colorsLocal) as ThemeColors).alertColor()).toULong())) }
                    // The first endNode closes the inner clickable row and the second closes the
                    // outer row, in reverse order of their starts.
                    context.endNode()
                    context.endNode()
                }
                return Unit
            }
            else -> {
                arg0 as NavBarScope
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Fixes the box at 40dp square before the border and clip are applied.
                    val size = 40f
                    val sized = BaseModifier.size(Dp(size))
                    val colorsLocal = ThemeLocals.colors
                    val context = composer as Composer
                    val outline = (context.consume(colorsLocal) as ThemeColors).outlineColor()
                    val circle = CircleShape
                    // A 1dp outline-colored border is drawn in a circle shape, and the content is
                    // then clipped to the same circle.
                    val clipped = ClipModifiers.clip(BorderModifiers.border(sized, 1f, outline, circle), circle)
                    // Centers the single child; false means min constraints are not propagated to
                    // it.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = context.compoundKeyHash.hashCode()
                    val locals = context.currentCompositionLocalMap
                    val materialized = composer.materialize(clipped)
                    val constructor = NodeOperations.constructor
                    // Box node holding the close button
                    context.startReusableNode()
                    if (context.inserting) {
                        context.createNode(constructor)
                    } else {
                        context.useNode()
                    }
                    ShelfComposables.update(composer, boxPolicy, NodeOperations.setMeasurePolicy)
                    ShelfComposables.update(composer, locals, NodeOperations.setLocals)
                    ShelfComposables.update(composer, keyHash, NodeOperations.setKeyHash)
                    ShelfComposables.applyInit(composer, NodeOperations.onAttach)
                    ShelfComposables.update(composer, materialized, NodeOperations.setModifier)
                    val closeType = ActionIconType.CLOSE
                    context.startReplaceGroup(5004770)
                    val callbacksChanged = context.changed(callbacks)
                    var closeAction = context.rememberedValue()
                    if (callbacksChanged || closeAction === Composer.Empty) {
                        // Index 1 selects the close behavior of CallbackAction, where the retry
                        // row uses index 0.
                        closeAction = CallbackAction(callbacks, 1)
                        context.updateRememberedValue(closeAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClose = closeAction as () -> Unit
                    context.endReplaceGroup()
                    ActionIconButtons.actionIcon(closeType, onClose, null, null, 0L, 0L, false, false, composer, 6, 252)
                    // Closes the box node opened above; the close button is emitted inside it.
                    context.endNode()
                }
                return Unit
            }
        }
    }
}
