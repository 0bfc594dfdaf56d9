/*
 * Provides a shared Apollo schema object type named Destination, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class DestinationTypeHolder {
    companion object {
        val DESTINATION_TYPE: ObjectType = ObjectType.Builder(
            "Destination",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList(),
        ).build(
        )
    }
}
