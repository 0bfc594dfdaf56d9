/*
 * Shares one Apollo ObjectType for the GraphQL type LineItem, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object LineItemTypes {
    val lineItemType: ObjectType = ObjectType.Builder("LineItem").build()
}
