/*
 * Declares the Product GraphQL object type with no other builder settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductTypeHolder
{
    val productType = ObjectType.Builder("Product").build()
}
