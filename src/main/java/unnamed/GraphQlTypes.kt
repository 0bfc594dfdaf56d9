/*
 * Holds the GraphQL "Query" object type, built once on first access.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object GraphQlTypes {
    val QUERY = ObjectType.Builder("Query").build()
}
