package unnamed

import androidx.compose.ui.Modifier

class ModifierSemanticsNode(
    val block: SemanticsScope.() -> Unit,
) : Modifier.Node(),
    SemanticsModifier {
    /**
     * block runs on every applySemantics call, not once at node creation.
     */
    override fun SemanticsScope.applySemantics() {
        block()
    }
}
