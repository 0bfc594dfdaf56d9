package unnamed

import com.apollographql.apollo.api.InterfaceType
import kotlin.collections.emptyList

/**
 * Shared UserCreditSource descriptor; all three of its lists are empty.
 */
object UserCreditSources {
    @JvmField
    val userCreditSource = InterfaceType.Builder("UserCreditSource").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
}
