/*
 * Defines a GraphQL mutation for an Apollo client that sends one email variable and selects
 * success from forgotPassword. It supplies the operation name, query text, a fixed id string, the
 * response adapter and the compiled root field. serializeVariables writes that email as the only
 * variable. Equality, hashCode and toString all depend on the email alone, so two instances with
 * the same email are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import kotlin.collections.emptyList

class ForgotPasswordMutation(
    val email: String
) : Mutation<ForgotPasswordData> {

    override fun name(): String {
        return "forgotPassword"
    }

    override fun adapter(): Adapter<ForgotPasswordData> {
        return ForgotPasswordMutationAdapter.obj(false)
    }

    override fun id(): String {
        return "6dc9fae180aeaa949658bf5b700d06cc8161bf2eba5fda650a049b25c60329f8"
    }

    override fun document(): String {
        return "mutation forgotPassword(\$email: String!) { forgotPassword(email: \$email) { success } }"
    }

    override fun rootField(): CompiledField {
        // Root field is "data" of the mutation type with no alias, conditions or arguments;
        // ForgotPasswordSelections supplies the fields read from the response.
        val data = CompiledField.Builder("data",
            MutationFields.mutationType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ForgotPasswordSelections.selections
        ).build(
        )
        return data
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withNames: Boolean) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, this.email)
    }

    override fun equals(other: Any?): Boolean {
        // Same instance short-circuits; otherwise any ForgotPasswordMutation with an equal email
        // matches, which keeps equals consistent with hashCode below.
        return if (this === other) true
        else other is ForgotPasswordMutation && email == other.email
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        val baseText = "ForgotPasswordMutation(email="
        return "$baseText$email)"
    }
}
