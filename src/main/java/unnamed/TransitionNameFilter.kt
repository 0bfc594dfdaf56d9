/*
 * Predicate over map entries. Mode 0 checks the View value's transitionName against allowedNames,
 * and any other mode checks the entry key itself.
 */
package unnamed

import android.view.View

class TransitionNameFilter(
    val allowedNames: Collection<Any?>,
    val mode: Int,
) : Function1<Map.Entry<*, *>, Boolean> {
    override fun invoke(entry: Map.Entry<*, *>): Boolean {
        return when (mode) {
            0 -> {
                val view = entry.value as View
                allowedNames.contains(view.transitionName)
            }
            else -> {
                val name = entry.key
                allowedNames.contains(name)
            }
        }
    }
}
