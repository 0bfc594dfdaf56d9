/*
 * Holds the ObjectType for MemberPasswordRequirements, built with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object MemberPasswordRequirementsDefaults {
  internal val passwordRequirements: ObjectType = ObjectType.Builder("MemberPasswordRequirements").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
}
