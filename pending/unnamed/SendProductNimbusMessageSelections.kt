package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional

abstract class SendProductNimbusMessageSelections {
    companion object {
        @JvmField
        val nimbusMessageSelections: List<CompiledSelection>

        @JvmField
        val sendProductNimbusMessageSelections: List<CompiledField>

        /**
         * Runs once when the companion loads. nimbusMessageSelections must be assigned before the
         * outer field, which nests it.
         */
        init {
            val typenameType = CompiledHelpers.notNullType(BuiltInScalars.string, "__typename", "name", "type")
            val typenameField = CompiledField("__typename", typenameType, null, emptyList(), emptyList(), emptyList())
            val possibleTypes = TypeLists.possibleTypesOf("NimbusMessage", "NimbusMessage", "typeCondition", "possibleTypes")
            // Each NimbusMessage result selects __typename alongside the fields from
            // MessageSelections, applied through an inline fragment on NimbusMessage.
            nimbusMessageSelections = listOf<CompiledSelection>(
                typenameField,
                CompiledFragment("NimbusMessage", possibleTypes, emptyList(), MessageSelections.messageSelections)
            )

            val messageType = NimbusMessageDefinition.nimbusMessage
            val directives = FieldHelpers.directives(messageType, "sendProductNimbusMessage", "name", "type")

            val conversationRef = ProductNimbusMessageArguments.conversationRef
            // Every argument is bound to a variable reference, so conversationRef, message and
            // productCode must be supplied as operation variables.
            val conversationRefArgument = FieldArgument(
                conversationRef,
                Optional.Present(CompiledHelpers.variableOf(conversationRef, "definition", "conversationRef"))
            )
            val message = ProductNimbusMessageArguments.message
            val messageArgument = FieldArgument(
                message,
                Optional.Present(CompiledHelpers.variableOf(message, "definition", "message"))
            )
            val productCode = ProductNimbusMessageArguments.productCode
            val productCodeArgument = FieldArgument(
                productCode,
                Optional.Present(CompiledHelpers.variableOf(productCode, "definition", "productCode"))
            )
            val arguments = listOf(conversationRefArgument, messageArgument, productCodeArgument)

            // The single top-level field returns messageType and selects nimbusMessageSelections
            // beneath it.
            sendProductNimbusMessageSelections = listOf(
                CompiledField(
                    "sendProductNimbusMessage",
                    messageType,
                    null,
                    directives,
                    arguments,
                    nimbusMessageSelections
                )
            )
        }
    }
}
