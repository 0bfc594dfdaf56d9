/*
 * Declares the SearchResultMetaData object type for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchResultMetaDataHolder {
  val searchResultMetaData: ObjectType = ObjectType.Builder(
      "SearchResultMetaData",
  ).keyFields(
      listOf(),
  ).interfaces(
      listOf(),
  ).embeddedFields(
      listOf()
  ).build(
  )
}
