// Library copy of Compose Foundation's SizeElement (the size modifier element that creates and updates SizeNode); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier

/**
 * Carries four Float bounds, each NaN unless given, and an enforceIncoming flag into a
 * SizeModifierNode. create builds a new node with these values, and update copies them onto an
 * existing node, so the two must set the same fields. equals and hashCode cover the bounds and the
 * flag but not drawBlockLambda. draw only forwards its InspectionInfo to that lambda.
 */
internal class BorderModifierElement(
    val left: Float = Float.NaN,
    val top: Float = Float.NaN,
    val right: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val enforceIncoming: Boolean,
    val drawBlockLambda: (InspectionInfo) -> Unit
) : NodeElement() {

    override fun create(): Modifier.Node {
        val node = SizeModifierNode()
        node.left = left
        node.top = top
        node.right = right
        node.bottom = bottom
        node.enforceIncoming = enforceIncoming
        return node
    }

    override fun update(node: Modifier.Node) {
        // The cast throws ClassCastException for a node of any other type.
        val sizeNode = node as SizeModifierNode
        sizeNode.left = left
        sizeNode.top = top
        sizeNode.right = right
        sizeNode.bottom = bottom
        sizeNode.enforceIncoming = enforceIncoming
    }

    override fun hashCode(): Int {
        val leftHash = left.hashCode() * 31
        val withTop = HashSteps.addFloat(top, leftHash, 31)
        val withRight = HashSteps.addFloat(right, withTop, 31)
        val withBottom = HashSteps.addFloat(bottom, withRight, 31)
        // On the JVM a Boolean hashes to 1231 or 1237, and the flag is added last without a
        // multiplier.
        return enforceIncoming.hashCode() + withBottom
    }

    override fun draw(c: InspectionInfo) {
        drawBlockLambda(c)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BorderModifierElement &&
            DpValues.areEqual(left, other.left) &&
            DpValues.areEqual(top, other.top) &&
            DpValues.areEqual(right, other.right) &&
            DpValues.areEqual(bottom, other.bottom) &&
            (enforceIncoming == other.enforceIncoming)
    }
}
