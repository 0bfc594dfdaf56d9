/*
 * Emits one reusable layout node and then its content through emitContent. The node's modifier
 * chain is built from the row style, wrapped in a semantics block and then in pointer input. The
 * composer drives every step: remembered slots are read in a fixed order, and the node is created
 * on first insertion and reused afterwards. Its measure policy, locals, key hash and modifier are
 * pushed through Updater before the content is emitted.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Updater

/**
 * Composable body that emits a single layout node for [interaction], styled through
 * [buildRowModifier] and carrying semantics and pointer input handling.
 */
class SharingRowContent(
    val modifier: RowModifier,
    val config: SharingRowConfig,
    val size: Long,
    val elevation: Float,
    val style: SharingRowStyle,
    val data: Float,
    val interaction: SharingRowInteraction,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = (changedArg as Number).toInt()
        val composer = composerArg as Composer
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. Otherwise everything below is recomputed.
        if ((changed and 3) != 2 || !composer.skipping) {
            val resolvedSize = resolveSize(size, elevation, composer)

            val density = composer.consume(CompositionKeys.density) as DensityScale
            // data is converted to pixels with the density read through the composer, before the
            // row modifier is built.
            val strokeWidthPx = density.toPx(data)
            val rowModifier = modifier.buildRowModifier(config, resolvedSize, style, strokeWidthPx)

            val empty = Composer.Empty
            // Remembered slots are positional. This block and the pointer handler below are read
            // in a fixed order, and each is created once and stored when its slot still holds
            // Composer.Empty. Reordering these reads would hand each one the other's value.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = SemanticsBlock(0)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = SemanticsModifiers.withSemantics(
                rowModifier,
                false,
                semanticsBlock as (Any?) -> Unit
            )

            var pointerHandler = composer.rememberedValue()
            if (pointerHandler === empty) {
                pointerHandler = PointerHandlers.defaultHandler
                composer.updateRememberedValue(pointerHandler)
            }
            val pointerModifier = PointerModifiers.withPointerInput(
                semanticsModifier,
                Unit,
                pointerHandler as PointerInputEventHandler
            )

            val measurePolicy = maybeCachedBoxMeasurePolicy(LayoutDefaults.contentAlignment, true)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, pointerModifier)
            val factory = ComposeUiNode.Constructor

            // create or reuse the layout node, then update its properties
            composer.startReusableNode()
            // A new node is created from ComposeUiNode.Constructor only while inserting. On
            // recomposition, the existing node is reused with useNode.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash has its own remembered slot. It is applied to the node only on
            // insertion or when it differs from the stored value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Content is emitted last, after all of the node's properties have been set.
            ContentCalls.emitContent(0, interaction, composer, true)
        } else {
            composer.skipGroup()
        }
        return Unit
    }
}
