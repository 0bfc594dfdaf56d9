/*
 * Declares the GraphQL Query root as an ObjectType that has no key fields, no interfaces and no
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object QueryType {
  public val QUERY_TYPE: ObjectType = ObjectType.Builder(
      name = "Query",
  ).keyFields(
      listOf(),
  ).interfaces(
      listOf(),
  ).embeddedFields(
      listOf()
  ).build(
  )
}
