/*
 * Renders a message bubble inside a MessageContainerScope. When it runs, it attaches remembered
 * semantics to the modifier and reads the container and content colors from colors. It derives a
 * border value from the themeState's BubbleStyle border width and the typography color. It wraps
 * the inner content in a tracked composable lambda and passes all of this, with the shape, to
 * jfi.a. When the changed flags and the composer both allow it, the whole body is skipped instead.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * View for displaying the bubble content.
 */
class MessageContainerContent2(
    val modifier: Modifier,
    val colors: BubbleColors,
    val typography: ab0,
    val shape: xmh,
    val themeState: State<Any?>,
    val enabled: Boolean,
    val elevation: Float,
    val content: Function2<Any?, Any?, Any?>,
    val textStyle: MessageTextStyle,
    val contentSlot: ComposableLambda,
) : Function3<MessageContainerScope, Composer, Int, Unit> {

    override fun invoke(
        box: MessageContainerScope,
        composer: Composer,
        changed: Int,
    ) {
        // skip is false only when the masked bits equal 16. For example, changed = 0x10 gives 16,
        // so the body is skipped when the composer is skipping, while changed = 0x11 gives 17 and
        // always runs the body.
        val skip = (changed and 0x11) != 16
        val composerImpl = composer as Composer
        if ((skip || !composerImpl.skipping)) {
            // The semantics lambda is remembered across recompositions
            var semanticsLambda = composerImpl.rememberedValue()
            // On first composition the slot holds the Composer.Empty marker, so the lambda is created once
            // and stored for later passes.
            if (semanticsLambda === Composer.Empty) {
                semanticsLambda = IndexedFunction(15)
                composerImpl.updateRememberedValue(semanticsLambda)
            }
            val semanticsProperties = semanticsLambda as Function1<*, *>
            // The first argument is mergeDescendants, so child semantics are not merged into this
            // node.
            val semanticsModifier = modifier.semantics(false, semanticsProperties as SemanticsPropertyReceiver.() -> Unit)
            val containerColor = colors.containerColor
            val contentColor = colors.contentColor
            val border = sk0.c(
                (themeState.value as BubbleStyle).borderWidth,
                (typography.e() as Color).value.toLong(),
            )
            // enabled, elevation, content, textStyle and contentSlot are captured here, so the
            // inner content sees the values of this pass.
            val bubbleContent = composableLambda(composerImpl, -35942059, true, BubbleContentLambda(enabled, elevation, content, textStyle, contentSlot))
            // Create surface container to hold the message bubble.
            jfi.a(
                semanticsModifier,
                shape,
                containerColor,
                contentColor,
                0.0f,
                0.0f,
                border,
                bubbleContent,
                composerImpl,
                12582912,
                48,
            )
        } else {
            // Keeps the previously emitted bubble unchanged.
            composerImpl.skipToGroupEnd()
        }
    }
}
