/*
 * Gives the CancellationPolicy schema object type, under two names and as a non-null compiled
 * type, for the generated selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/** The selections' names for the CancellationPolicy type: CancellationPolicySchema.policy. */
object CancellationPolicyFieldType {
    val TYPE: ObjectType = CancellationPolicySchema.policy
    val type: ObjectType = TYPE

    fun nonNull(): CompiledNotNullType = TYPE.notNull()
}
