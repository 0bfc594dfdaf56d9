/*
 * Holds an argument definition named input and a Destination object type, both built without extra
 * settings.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

internal object DestinationFields2 {
    val ROUTE_FIELDS = CompiledArgumentDefinition.Builder("input").build()
    val DESTINATION: ObjectType =
        ObjectType.Builder("Destination").build()
}
