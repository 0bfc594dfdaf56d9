package unnamed

public abstract class QueryOperation {
    public companion object {
        public val `inputField`: ResponseFieldType.ScalarType = MiscUtils2.inputType(
            "input",
            "name",
            "input",
        )

        /**
         * Built from the same arguments as inputField.
         */
        public val `inputFieldOptional`: ResponseFieldType.ScalarType = MiscUtils2.inputType(
            "input",
            "name",
            "input",
        )

        /**
         * Root "Query" type, declared with empty variable, output and field lists.
         */
        public val `queryType`: ObjectTypeDefinition = ObjectTypeDefinition(
            name = "Query",
            inputVariables = listOf(),
            outputTypes = listOf(),
            fields = listOf(),
        )
    }
}
