/*
 * Declares the Timezone GraphQL object type for Apollo, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TimezoneConstants {

    val TIMEZONE = ObjectType.Builder(
        "Timezone",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build(
    )

}
