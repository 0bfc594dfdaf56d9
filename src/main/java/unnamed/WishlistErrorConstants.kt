/*
 * Declares the GraphQL object type WishlistError with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object WishlistErrorConstants {
    internal val wishlistError: ObjectType =
        ObjectType.Builder(
            "WishlistError",
        ).keyFields(
            listOf(),
        ).interfaces(
            listOf(),
        ).embeddedFields(
            listOf(),
        ).build(
        )
}
