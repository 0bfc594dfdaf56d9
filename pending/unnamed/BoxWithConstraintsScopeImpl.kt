/*
 * Scope for a constraint-aware box that carries the layout Density and Constraints; applyModifier
 * appends an alignment ModifierElement to a modifier, and maxHeight converts the maximum height to
 * density-independent units.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

data class BoxWithConstraintsScopeImpl(
    val density: Density,
    val constraints: Constraints
) : ConstraintsBoxScope {
    override fun applyModifier(modifier: Modifier, alignment: LongCombiner): Modifier {
        return modifier.then(
            ModifierElement(
                alignment,
                false,
                DefaultSpec.instance
            )
        )
    }
    
    /**
     * For example, a bounded maxHeight of 300 px at density 2 gives 150.
     */
    fun maxHeight(): Float {
        val value: Constraints = constraints
        if (value.hasBoundedHeight) {
            val height: Int = value.maxHeight
            return density.toDp(height)
        } else {
            // Unbounded height is reported as infinite
            return Float.POSITIVE_INFINITY
        }
    }
}
