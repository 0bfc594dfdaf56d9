package unnamed

import kotlin.collections.emptyList

/**
 * Shared UserCreditSource descriptor; all three of its lists are empty.
 */
object UserCreditSources {
    @JvmField
    val userCreditSource = SchemaObjectType("UserCreditSource", emptyList(), emptyList(), emptyList())
}
