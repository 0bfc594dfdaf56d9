/*
 * Composes one row of a lazy list of chips: for the item at index it emits a layout node holding a
 * weighted chip labelled with the item text and an action button. The chip's click handler is a
 * remembered ActionThunk over onSelect, text and style, and the button's handler is a remembered
 * IndexLambda over index and onRemove. Each handler sits in a composer slot and is rebuilt only
 * when its inputs report a change. The whole body is skipped when the index is unchanged and the
 * composer allows skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.LazyItemScope

class ChipItemsContent(val items: List<String>, val onSelect: (String) -> Unit, val style: StateTracker, val onRemove: (Int) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        composer as Composer
        // In the index slot, bit 32 means index changed and 16 means unchanged; the check runs
        // only when the caller passed neither bit (changed and 48 == 0).
        var `$dirty` = changed
        if ((changed and 48) == 0) {
            `$dirty` = `$dirty` or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the masked bits to equal exactly 144, for example bit 128 from the caller
        // plus the 16 set above with bit 1 clear; any other combination recomposes.
        if (((`$dirty` and 145) != 144 || !composer.skipping)) {
            val text = items[index]

            // Row node holding the chip and the remove button
            val measurePolicy = RememberHelper.remember(Arrangement.g, Alignment.Top, composer, 6)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            val factory = ComposeNodeSetters.createNode
            composer.startReusableNode()

            // A new node is created only while inserting; on recomposition the existing node is
            // reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val function2 = ComposeUiNode.SetCompositeKeyHash

            // The key hash is pushed to the node only when inserting or when it differs from the
            // value remembered in this slot.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, function2)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            if (!(1.0f > 0.0)) {
                PreconditionsKt.requireArgument("invalid weight; must be greater than zero")
            }
            val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val chipStyle = ShelfDefaults.chipColors(0L, ChipKt.theme(composer).colorScheme.palette.background, 0L, 0L, composer, 13)

            val selectChanged = composer.changed(onSelect) or composer.changed(text) or composer.changed(style)
            // rememberedValue reads slots in call order, so these reads must keep the same
            // sequence on every composition; a new thunk is stored only when onSelect, text or
            // style changed or the slot is still Empty.
            var onClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (selectChanged || onClick === empty) {
                onClick = ActionThunk(onSelect, text, style, 14)
                composer.updateRememberedValue(onClick)
            }
            AppUtils2.Chip(
                onClick as () -> Unit,
                weight,
                false,
                null,
                chipStyle,
                null,
                null,
                null,
                composableLambda(composer, -1704924494, true, LabelLambda(text, 5)),
                composer,
                805306368,
                492,
            )

            // (dirty and 112) == 32 holds when index was reported changed, so the handler is
            // rebuilt for a new index as well as for a new onRemove.
            val removeChanged = composer.changed(onRemove) or ((`$dirty` and 112) == 32)
            var onLongClick = composer.rememberedValue()
            if (removeChanged || onLongClick === empty) {
                onLongClick = IndexLambda(index, 4, onRemove)
                composer.updateRememberedValue(onLongClick)
            }
            ComposeButtonHelpers.ActionButton(
                onLongClick as () -> Unit,
                null,
                false,
                null,
                null,
                ChipItemsSingletons.iconContent,
                composer,
                1572864,
                62,
            )
            // Closes the node opened by startReusableNode, and every pass through the composing
            // branch must reach it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
