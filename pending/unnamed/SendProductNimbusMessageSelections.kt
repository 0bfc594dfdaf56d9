package unnamed

abstract class SendProductNimbusMessageSelections {
    companion object {
        @JvmField
        val nimbusMessageSelections: List<Selection>

        @JvmField
        val sendProductNimbusMessageSelections: List<SelectionField>

        /**
         * Runs once when the companion loads. nimbusMessageSelections must be assigned before the
         * outer field, which nests it.
         */
        init {
            val typenameType = CompiledHelpers.notNullType(BuiltInScalars.string, "__typename", "name", "type")
            val typenameField = SelectionField("__typename", typenameType, null, emptyList(), emptyList(), emptyList())
            val possibleTypes = TypeLists.possibleTypesOf("NimbusMessage", "NimbusMessage", "typeCondition", "possibleTypes")
            // Each NimbusMessage result selects __typename alongside the fields from
            // MessageSelections, applied through an inline fragment on NimbusMessage.
            nimbusMessageSelections = listOf<Selection>(
                typenameField,
                InlineFragment("NimbusMessage", possibleTypes, emptyList(), MessageSelections.messageSelections)
            )

            val messageType = NimbusMessageDefinition.nimbusMessage
            val directives = FieldHelpers.directives(messageType, "sendProductNimbusMessage", "name", "type")

            val conversationRef = ProductNimbusMessageArguments.conversationRef
            // Every argument is bound to a variable reference, so conversationRef, message and
            // productCode must be supplied as operation variables.
            val conversationRefArgument = FieldArgument(
                conversationRef,
                PresentValue(CompiledHelpers.variableOf(conversationRef, "definition", "conversationRef"))
            )
            val message = ProductNimbusMessageArguments.message
            val messageArgument = FieldArgument(
                message,
                PresentValue(CompiledHelpers.variableOf(message, "definition", "message"))
            )
            val productCode = ProductNimbusMessageArguments.productCode
            val productCodeArgument = FieldArgument(
                productCode,
                PresentValue(CompiledHelpers.variableOf(productCode, "definition", "productCode"))
            )
            val arguments = listOf(conversationRefArgument, messageArgument, productCodeArgument)

            // The single top-level field returns messageType and selects nimbusMessageSelections
            // beneath it.
            sendProductNimbusMessageSelections = listOf(
                SelectionField(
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
