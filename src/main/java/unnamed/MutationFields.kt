/*
 * Holds argument definitions named accessToken, input, email and token, each built from its name
 * alone, and the Mutation root object type, which has no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object MutationFields {
    val accessTokenField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("accessToken").build()

    val inputField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val emailField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("email").build()

    val tokenField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()

    val mutationType: ObjectType = ObjectType.Builder(
        "Mutation",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
