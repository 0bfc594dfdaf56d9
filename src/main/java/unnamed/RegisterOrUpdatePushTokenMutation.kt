/*
 * Apollo mutation that sends one PushTokenRegistrationInput as the variable input and reads back
 * the error field of registerOrUpdatePushToken. The document, name and id strings are fixed.
 * Equality, hashing and toString all depend only on input, so two mutations with equal inputs
 * count as the same operation. adapter parses the response, rootField supplies the compiled
 * selection tree, and serializeVariables writes the variables.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class RegisterOrUpdatePushTokenMutation(input: PushTokenRegistrationInput) : Mutation<RegisterPushTokenData> {

    val input: PushTokenRegistrationInput

    init {
        this.input = input
    }

    override fun adapter(): Adapter<RegisterPushTokenData> {
        return RegisterOrUpdatePushTokenAdapter.obj(false)
    }

    override fun document(): String {
        return "mutation registerOrUpdatePushToken(\$input: PushTokenRegistrationInput!) { registerOrUpdatePushToken(input: \$input) { error } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegisterOrUpdatePushTokenMutation) {
            return false
        }
        if (input != other.input) {
            return false
        }

        return true
    }

    /**
     * Only the data field of the mutation type is built, with pushTokenOperations as its
     * selections.
     */
    override fun rootField(): CompiledField {
        val Root = MutationSchema.MutationInputField
        val mutationType = MutationSchema.MUTATION_TYPE
        val arguments = emptyList<CompiledCondition>()
        val conditions = emptyList<Nothing>()
        val T = ErrorAndPushTokenSchema.errorOperations
        val selections = ErrorAndPushTokenSchema.pushTokenOperations
        return CompiledField.Builder("data", mutationType).selections(selections).build()
    }

    /**
     * Writes the key input, then serializes the value through the input object adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        writer.name("input")
        ScalarAdapter.pushTokenRegistrationInput.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Hash matches equals, since both use input alone.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun id(): String {
        return "d33431d4c1dc97622c1847291b9ff9372cd9c5ae3efd9a8ef6eb0d14eb5adf3c"
    }

    override fun name(): String {
        return "registerOrUpdatePushToken"
    }

    override fun toString(): String {
        return "RegisterOrUpdatePushTokenMutation(input=" + input + ")"
    }
}
