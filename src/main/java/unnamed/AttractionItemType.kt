/*
 * Declares the Apollo ObjectType for the GraphQL type AttractionItem.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AttractionItemType {
    val attractionItemType = ObjectType.Builder("AttractionItem").build()
}
