package unnamed

import kotlin.collections.emptyList

/**
 * Shared StartTime type descriptor; all three of its lists are empty.
 */
object StartTimeAttributes {
    @JvmField
    val startTimeAttribute = GraphObjectType("StartTime", emptyList(), emptyList(), emptyList())
}
