/*
 * Declares the Apollo object type RegisterOrUpdatePushTokenResult, having no key fields, no
 * interfaces and no embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object RegisterOrUpdatePushTokenResultType {
    val registerOrUpdatePushTokenResult: ObjectType = ObjectType.Builder(
        name = "RegisterOrUpdatePushTokenResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
