package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductLinkOptionFilterHolder {
    /**
     * Shared type descriptor, built once, with all three lists empty.
     */
    val filterValue = ObjectType.Builder(
        "ProductLinkOptionFilterValueWithDestination").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList()
    ).build()
}
