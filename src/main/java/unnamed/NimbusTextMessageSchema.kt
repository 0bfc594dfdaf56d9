/*
 * Declares the Apollo object type NimbusTextMessage with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object NimbusTextMessageSchema {
    val NIMBUS_TEXT_MESSAGE: ObjectType = ObjectType.Builder(
        "NimbusTextMessage",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
