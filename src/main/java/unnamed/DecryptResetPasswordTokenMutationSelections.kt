/*
 * Describes, as Apollo compiled selections, what the decryptResetPasswordToken mutation asks for:
 * one root field that takes the token variable and returns a required object holding two required
 * strings.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the decryptResetPasswordToken mutation:
 * `decryptResetPasswordToken(token: $token) { emailAddress oobCode }`.
 */
object DecryptResetPasswordTokenMutationSelections {
    // chosen: not shown in the code (the schema name of the result's object type)
    private val resultType = ObjectType.Builder("DecryptedResetPasswordToken").build()

    /**
     * Both fields are non-null strings, which matches the response adapter failing when either one
     * is absent.
     */
    private val resultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("emailAddress", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("oobCode", GraphQLString.type.notNull()).build(),
    )

    /**
     * The token argument is bound to the operation variable named token, so the mutation's
     * variables must be written under that name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("decryptResetPasswordToken", resultType.notNull())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("token").build()).value(CompiledVariable("token")).build()))
            .selections(resultSelections)
            .build()
    )
}
