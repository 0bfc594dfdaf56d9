/*
 * Describes the GraphQL object type SearchResultSource with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object SearchResultSourceType {
  public val SEARCH_RESULT_SOURCE: ObjectType = ObjectType.Builder(
    name = "SearchResultSource",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList()
  ).build(
  )
}
