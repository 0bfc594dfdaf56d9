package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Composable that renders a code text with the given style; the label is ignored.
 *
 * @param variant: distinguishes the two shared instances, both render the same way
 */
class CodeStyledComposable(private val variant: Int) {

    @Composable
    operator fun invoke(code: String, label: String?, style: IconSpec) {
        // Both shared instances take this path, and variant is never read.
        UiHelpers.SectionHeader(code, style, currentComposer, 0)
    }

    companion object {
        val primary = CodeStyledComposable(0)
        val secondary = CodeStyledComposable(1)
    }
}
