package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the forgotPassword mutation: `forgotPassword(email: $email) { success }`.
 * The document does not name the result's schema type; ForgotPasswordResult stands for it.
 */
object ForgotPasswordSelections {
    private val forgotPasswordFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "forgotPassword",
            ObjectType.Builder("ForgotPasswordResult").build().notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(MutationFields.emailField).value(CompiledVariable("email")).build())
        ).selections(
            forgotPasswordFields
        ).build()
    )
}
