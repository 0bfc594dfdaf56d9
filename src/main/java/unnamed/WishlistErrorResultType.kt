/*
 * Holds the Apollo ObjectType for the WishlistErrorResult schema type, with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object WishlistErrorResultType {
    val WISHLIST_ERROR_RESULT_TYPE = ObjectType.Builder(
            name = "WishlistErrorResult",
    ).keyFields(
            emptyList(),
    ).interfaces(
            emptyList(),
    ).embeddedFields(
            emptyList(),
    ).build(
    )
}
