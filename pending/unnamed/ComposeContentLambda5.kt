/*
 * Composable content lambda that draws a selectable, surface-styled Box around the given content.
 * It extends the modifier with the interactive size, works out the surface colour for the
 * elevation, and converts the size to pixels with the current density. It then adds the surface, a
 * ripple indication and the selectable modifier, merging the children's semantics. Last, it emits
 * the Box layout node inline and runs the content inside it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ComposeContentLambda5(
    private val modifier: Modifier,
    private val textStyle: ShapeSpec,
    private val color: Long,
    private val elevation: Float,
    private val shape: BorderSpec,
    private val enabled: Boolean,
    private val interactionSource: InteractionTracker,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val size: Float,
    private val content: ComposableLambda
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // The low two bits of changed equal 2 only when the caller reports no change, so changed =
        // 6 (6 and 3 = 2) lets a skipping composer jump to the group end.
        if (((changed and 3) != 2 || !composerImpl.skipping)) {
            val sizedModifier = modifier.then(SizeModifiers.interactiveSize)
            val surfaceColor = surfaceColorAtElevation(color, elevation, composerImpl)
            val density = composerImpl.consume(localDensity) as DensityScale
            val sizePx = density.dpToPx(size)
            val surfaceModifier = applySurface(sizedModifier, textStyle, surfaceColor, shape, sizePx)
            val indication = createRipple(0.0f, 7, false)
            val selectable = AnimationSpecs.withChildSemantics(
                selectableModifier(surfaceModifier, enabled, interactionSource, indication, selected, null, onClick, 16)
            )

            // inline Box layout: measure policy, node creation and node updates
            val measurePolicy = boxMeasurePolicy(AlignmentValues.boxDefault, true)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = materializeModifier(composerImpl, selectable)
            val factory = ComposeUiNode.Constructor
            // When inserting, a new layout node is built from the factory; otherwise the existing
            // node at this position is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            updateNode(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updateNode(composerImpl, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored and applied only on first insertion or when it differs from
            // the remembered one, so an unchanged hash causes no node update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            updateNode(composerImpl, materialized, ComposeUiNode.SetModifier)
            // Content runs after the node is fully set up, so its children attach under this Box.
            invokeContent(0, content, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
