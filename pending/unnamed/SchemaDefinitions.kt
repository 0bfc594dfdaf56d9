package unnamed

import com.apollographql.apollo.api.CompiledField

abstract class SchemaDefinitions {
    companion object {
        /**
         * A single "error" selection with no arguments or subfields. It is reused as the
         * mutation's selections.
         */
        val errorTypes = listOf(
            CompiledField(
                name = "error",
                typeName = ErrorTypeCompanion.type,
                rawFieldName = null,
                conditions = emptyList(),
                arguments = emptyList(),
                subfields = emptyList()
            )
        )

        /**
         * errorTypes must stay declared above this list, because companion properties initialise
         * in order. The mutation takes input from a variable reference rather than an inline
         * value.
         */
        val mutationTypes = listOf(
            CompiledField(
                name = "updateVisitorProfile",
                typeName = MiscUtils2.createFieldType(
                    MutationTypes.type,
                    "updateVisitorProfile",
                    "name",
                    "type"
                ),
                rawFieldName = null,
                conditions = MiscUtils2.emptyList(),
                arguments = PayloadUtils.createSingleItemList(
                    ArgumentDefinitions.input,
                    ArgumentValue.VariableReference(
                        MiscUtils2.createVariable(
                            ArgumentDefinitions.input,
                            "definition",
                            "input"
                        )
                    ),
                    "arguments",
                    errorTypes,
                    "selections"
                ),
                subfields = errorTypes
            )
        )
    }
}
