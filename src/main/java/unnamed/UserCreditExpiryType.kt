/*
 * Declares the schema object type UserCreditExpiry as a shared TYPE, built once in the companion
 * with empty key fields, interfaces and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class UserCreditExpiryType {
    public companion object {
        public val TYPE: ObjectType = ObjectType.Builder(
                "UserCreditExpiry",
                ).keyFields(
                listOf(),
                ).interfaces(
                listOf(),
                ).embeddedFields(
                listOf()
                ).build(
                )
    }
}
