/*
 * Holds one GraphQL object type named ProductListFilter, with no key fields, interfaces or
 * embedded fields, exposed under two property names.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object ProductListFilterDefaults {
    @JvmField
    public val productListFilter: ObjectType = ObjectType.Builder(
        "ProductListFilter").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList()
).build()
    /** ProductListSelections' name for [productListFilter]. */
    val ProductListFilter: ObjectType get() = productListFilter
}
