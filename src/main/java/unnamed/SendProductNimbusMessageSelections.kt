/*
 * Builds the fixed selection tree for the sendProductNimbusMessage field once, in the companion
 * initializer: the arguments it takes and the result fields it reads. nimbusMessageSelections is
 * built first because the top-level field nests it, and @JvmField exposes both lists as static
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

abstract class SendProductNimbusMessageSelections {
    companion object {
        @JvmField
        val nimbusMessageSelections: List<CompiledSelection>

        @JvmField
        val sendProductNimbusMessageSelections: List<CompiledField>

        init {
            val typenameType = GraphQLString.type.notNull()
            val typenameField = CompiledField.Builder("__typename", typenameType).build()
            val possibleTypes = listOf("NimbusMessage")
            // Result shape: a non-null __typename, plus the fields from
            // MessageSelections.rootSelections only when the returned type is NimbusMessage.
            nimbusMessageSelections = listOf<CompiledSelection>(
                typenameField,
                CompiledFragment.Builder("NimbusMessage", possibleTypes).selections(MessageSelections.rootSelections).build()
            )

            val messageType = NimbusMessageDefinition.type
            val directives = emptyList<CompiledCondition>()

            val conversationRef = ProductNimbusMessageArguments.conversationRef
            // Each CompiledVariable names the operation variable whose value fills that argument,
            // so these three names must match the operation's variable names.
            val conversationRefArgument = CompiledArgument.Builder(conversationRef).value(CompiledVariable("conversationRef")).build()
            val message = ProductNimbusMessageArguments.message
            val messageArgument = CompiledArgument.Builder(message).value(CompiledVariable("message")).build()
            val productCode = ProductNimbusMessageArguments.productCode
            val productCodeArgument = CompiledArgument.Builder(productCode).value(CompiledVariable("productCode")).build()
            val arguments = listOf(conversationRefArgument, messageArgument, productCodeArgument)

            // With no alias and no conditions, the field is always selected under its own name,
            // and its three arguments are in the order conversationRef, message, productCode.
            sendProductNimbusMessageSelections = listOf(
                CompiledField.Builder(
                    "sendProductNimbusMessage",
                    messageType,
                ).alias(
                    null,
                ).condition(
                    directives,
                ).arguments(
                    arguments,
                ).selections(
                    nimbusMessageSelections
                ).build(
                )
            )
        }
    }
}
