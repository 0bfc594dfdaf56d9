/*
 * Declares the Apollo schema object type SearchMetaProperty, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchMetaPropertyDefinitions {
  val SEARCH_META_PROPERTY: ObjectType =
    ObjectType.Builder(
      name = "SearchMetaProperty",
    ).keyFields(
      listOf(),
    ).interfaces(
      listOf(),
    ).embeddedFields(
      listOf()
    ).build(
    )
}
