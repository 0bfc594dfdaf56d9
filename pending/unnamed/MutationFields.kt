package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object MutationFields {
    /**
     * Each variable name is passed twice, once as the value and once after the "name" label.
     */
    val accessTokenField: OperationVariable = CompiledArgumentDefinition.Builder("accessToken").build()

    val inputField: OperationVariable = CompiledArgumentDefinition.Builder("input").build()

    val emailField: OperationVariable = CompiledArgumentDefinition.Builder("email").build()

    val tokenField: OperationVariable = CompiledArgumentDefinition.Builder("token").build()

    /**
     * The Mutation root type, with all three lists left empty.
     */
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
