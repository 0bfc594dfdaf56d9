package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Object type of the memberPasswordRequirements query field.
 */
object MemberPasswordRequirementsType {
    val type: ObjectType = ObjectType.Builder("MemberPasswordRequirements").build()
}
