package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductLinkFilterHolder {
    /**
     * Schema type for ProductLinkOptionFilterValueWithAttraction; all three of its lists are
     * empty.
     */
    @JvmField
    val attractionFilterValue = ObjectType.Builder(
        "ProductLinkOptionFilterValueWithAttraction").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList(),
    ).build()
}
