package unnamed

import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Lazy-list item content. Each entry in items gets a row with a chip that selects its text and a
 * button that removes it by index.
 */
class ChipItemsContent(val items: List<String>, val onSelect: (String) -> Unit, val style: StateTracker, val onRemove: (Int) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        composer as ComposerImpl
        var `$dirty` = changed
        // Bits 16 and 32 carry the index state. When the caller left them unset, they are filled
        // here, with 32 meaning the index changed.
        if ((changed and 48) == 0) {
            `$dirty` = `$dirty` or (if (composer.e(index)) 32 else 16)
        }
        if (composer.Q(`$dirty` and 1, (`$dirty` and 145) != 144)) {
            val text = items[index]

            // Row node holding the chip and the remove button
            val measurePolicy = RememberHelper.remember(Arrangement.g, Alignment2.rowAlignment, composer, 6)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val modifier = ModifierMaterializer.materialize(composer, Modifier)
            val factory = ComposeNodeSetters.createNode
            composer.d0()

            if (composer.S) {
                composer.l(factory)
            } else {
                composer.n0()
            }

            ShelfComposables.updateIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ShelfComposables.updateIfChanged(composer, localMap, ComposeNodeSetters.setLocalMap)
            val function2 = ComposeNodeSetters.setCompositeKeyHash

            if (composer.S || composer.N() != compositeKeyHash) {
                MiscUtils5.setupSlot(compositeKeyHash, composer, compositeKeyHash, function2)
            }
            ShelfComposables.updateIfChanged(composer, modifier, ComposeNodeSetters.setModifier)

            // The weight is the constant 1, so this check never fails.
            if (!(1.0f > 0.0)) {
                PreconditionsKt.requireArgument("invalid weight; must be greater than zero")
            }
            // The chip takes weight 1, so it is given the row width left over after the remove
            // button.
            val weight = WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val chipStyle = ShelfDefaults.chipColors(0L, ChipKt.theme(composer).colorScheme.palette.background, 0L, 0L, composer, 13)

            // The click lambda is cached in the slot. It is rebuilt only when onSelect, text or
            // style change, so the Chip is not handed a new lambda on every pass.
            val selectChanged = composer.g(onSelect) or composer.g(text) or composer.g(style)
            var onClick = composer.N()
            val empty = ComposerCompanion.empty
            if (selectChanged || onClick === empty) {
                onClick = ActionThunk(onSelect, text, style, 14)
                composer.k0(onClick)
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
                ComposableLambdas.composableLambda(-1704924494, composer, LabelLambda(text, 5)),
                composer,
                805306368,
                492,
            )

            // The remove lambda captures index, so an index change also rebuilds it. A change
            // shows as the index bits equal to 32.
            val removeChanged = composer.g(onRemove) or ((`$dirty` and 112) == 32)
            var onLongClick = composer.N()
            if (removeChanged || onLongClick === empty) {
                onLongClick = IndexLambda(index, 4, onRemove)
                composer.k0(onLongClick)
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
            composer.q(true)
        } else {
            composer.T()
        }
    }
}
