/*
 * Holds Apollo's ObjectType descriptor for the GraphQL type named AttractionsFilter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AttractionsFilterHolder {
    val AttractionsFilter: ObjectType = ObjectType.Builder("AttractionsFilter").build()
}
