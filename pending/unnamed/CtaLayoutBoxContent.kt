/*
 * Box content that animates the CTA layout in and out. It reads the box's maximum height and takes
 * visibility from the value state. It then hands a remembered transition spec and a
 * CtaLayoutContent lambda to SelectionBox.animate. That lambda receives every constructor field,
 * plus the measured height and the value state itself.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

class CtaLayoutBoxContent(val value: MutableStateHolder,
                          val horizontalPadding: Float,
                          val contentDescription: String,
                          val onClick: Function0<Any?>,
                          val testTag: String,
                          val isEnabled: Boolean,
                          val isLoading: Boolean,
                          val image: ImageResourceAsset,
                          val buttonText: String,
                          val onDismiss: Function0<Any?>,
                          val title: String,
                          val isVisible: Boolean,
                          val contentColor: MutableStateHolder,
                          val textColor: MutableStateHolder
): Function3<ConstraintsBoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(ctaLayoutBox: ConstraintsBoxScope, p2: Composer, p3: Int) {
        val composer = p2 as Composer
        // The bits under mask 6 describe the scope argument. When the caller left them unset, the
        // scope is compared with its previous value and recorded as 4 if changed or 2 if
        // unchanged.
        val dirty = if ((p3 and 6) == 0) p3 or (if (composer.changed(ctaLayoutBox)) 4 else 2) else p3
        // The body is skipped only when the masked flags read 18, meaning the scope is unchanged
        // and nothing forces a rerun, and the composer is also skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxHeightPx = ctaLayoutBox.maxHeight()
            val visible = value.value as Boolean
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // The transition spec is created on first composition and reused afterwards, so
            // SelectionBox.animate receives the same instance on each recomposition.
            if (remembered === Composer.Empty) {
                remembered = TransitionSpecFactory(15)
                composer.updateRememberedValue(remembered)
            }
            val transitionSpec = remembered as Function1<Any?, Any?>
            composer.endReplaceGroup()
            SelectionBox.animate(
                visible,
                null,
                transitionSpec,
                null,
                "cta_layout_animation",
                null,
                composableLambda(composer, 1462013149, true, CtaLayoutContent(
                        horizontalPadding,
                        contentDescription,
                        onClick,
                        testTag,
                        isEnabled,
                        boxHeightPx,
                        isLoading,
                        image,
                        buttonText,
                        onDismiss,
                        title,
                        isVisible,
                        contentColor,
                        textColor,
                        value
                    )),
                composer,
                1597824,
                42
            )
        }
    }
}
