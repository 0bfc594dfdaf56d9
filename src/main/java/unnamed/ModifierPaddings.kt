package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// withSizeE and withBothPaddings, which the magic-link screens use:
// ComposedPaddingModifier is CompositionLambdas case 28, the theme's adaptive horizontal and vertical padding.

fun Modifier.withSizeE() = composed { padding(horizontal = ThemeLocals.layout.current.horizontalPadding, vertical = ThemeLocals.layout.current.verticalPadding) }

/**
 * Applies withSizeD first, then withSizeE.
 */
fun Modifier.withBothPaddings() = this.withSizeD().withSizeE()

/** The same paddings under the object the lowered screens call them on (WebBookerLoginFragment). */
object UiModifierPaddings {
    fun withBothPaddings(modifier: Modifier) = modifier.withBothPaddings()
}

/** The empty modifier under the name the lowered screens import it by. */
typealias EmptyUiModifier = Modifier.Companion
