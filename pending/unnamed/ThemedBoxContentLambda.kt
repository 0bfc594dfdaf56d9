/*
 * A composable lambda that builds a click-aware surface and emits one layout node around the
 * caller's content. Unless Compose lets it skip, it extends the modifier with a size element, then
 * a tonal surface whose colour comes from the background colour, theme and elevation, then
 * clickable handling with a ripple. It then creates or reuses a layout node and writes into it, in
 * order, a top-start box measure policy, the resolved composition locals, the key hash and the
 * modifier. Only after that is the content invoked, so whatever it emits composes inside this
 * node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Updater

class ThemedBoxContentLambda(
    val modifier: Modifier,
    val alignment: SurfaceShape,
    val backgroundColor: Long,
    val elevation: Float,
    val shape: SurfaceBorder,
    val borderWidth: Float,
    val borderBrush: UiInteractionSource,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val content: Function2<*, *, *>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed 6 gives 6 and 3 = 2, which skips if skipping is
        // allowed, while changed 5 gives 1 and always recomposes.
        if (((changed and 3) != 2 || !composer.skipping)) {
            val interactiveSizeLocal = InteractiveSizeLocals.local
            val sizedModifier = modifier.then(InteractiveSizeModifier.element)
            val theme = composer.consume(ThemeLocals.colors)
            // The theme is read from the composition local, so the surface colour follows theme
            // changes as well as elevation.
            val surfaceColor = SurfaceModifiers.tonalColor(backgroundColor, theme, elevation, composer)
            val surfaceModifier = SurfaceModifiers.surface(sizedModifier, alignment, surfaceColor, shape, borderWidth)
            val indication = RippleFactory.ripple(0.0f, 7, 0L, false)
            val clickableModifier =
                androidx.compose.foundation.b.b(surfaceModifier, borderBrush, indication, enabled, null, onClick, 24)
            val measurePolicy = maybeCachedBoxMeasurePolicy(BoxAlignments.topStart, true)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val nodeModifier = composer.materialize(clickableModifier)
            val factory = ComposeUiNode.Constructor
            // emits the layout node holding the content
            composer.startReusableNode()
            // On first composition a fresh node comes from the ComposeUiNode constructor; on
            // recomposition the node already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only when inserting or when it differs from the remembered
            // value, which avoids rewriting an unchanged hash on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
            ContentInvoker.invoke(0, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
