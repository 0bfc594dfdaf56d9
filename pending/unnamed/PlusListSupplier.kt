/*
 * Supplies, on each call, the section's primaryItems plus extraItems plus trailingItems, in that
 * order, read from the container's current section at call time.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PlusListSupplier(
    private val owner: SectionState,
    private val selector: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The selector chooses a branch, but every branch computes the same concatenation, so any
        // selector value gives the same result.
        return when (selector) {
            0 -> {
                val drawerState = owner.container.section
                drawerState.primaryItems.plus(drawerState.extraItems).plus(owner.container.section.trailingItems)
            }
            1 -> {
                val drawerState = owner.container.section
                drawerState.primaryItems.plus(drawerState.extraItems).plus(owner.container.section.trailingItems)
            }
            else -> {
                val drawerState = owner.container.section
                drawerState.primaryItems.plus(drawerState.extraItems).plus(owner.container.section.trailingItems)
            }
        }
    }
}
