/*
 * Suspend function object that packs three Booleans into a Triple, in argument order.
 */
package unnamed

import kotlin.Triple

object BooleanTripleBoxer : suspend (Boolean, Boolean, Boolean) -> Triple<Boolean, Boolean, Boolean> {
    override suspend fun invoke(first: Boolean, second: Boolean, third: Boolean) = Triple(first, second, third)
}
