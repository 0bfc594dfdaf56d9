/*
 * A Compose modifier node whose applySemantics runs the stored block on the SemanticsScope.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode as SemanticsModifier

class ModifierSemanticsNode(
    val block: SemanticsScope.() -> Unit,
) : Modifier.Node(),
    SemanticsModifier {
    override fun SemanticsScope.applySemantics() {
        block()
    }
}
