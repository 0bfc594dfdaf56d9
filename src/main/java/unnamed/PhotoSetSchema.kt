/*
 * Declares the PhotoSet Apollo object type with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object PhotoSetSchema {

    val photoSetType = ObjectType.Builder(
        name = "PhotoSet",
    ).keyFields(
        keyFields = listOf(),
    ).interfaces(
        implements = listOf(),
    ).embeddedFields(
        listOf(),
    ).build(
    )
}
