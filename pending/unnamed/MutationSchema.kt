package unnamed

/**
 * Schema definitions for the "input" argument and the Mutation root type.
 */
object MutationSchema {
    /**
     * Both values are built from identical arguments.
     */
    val MutationInputField = MiscUtils2.createArgument("input", "name", "input")
    val MutationInputArgument = MiscUtils2.createArgument("input", "name", "input")
    /**
     * Root Mutation type, with all three lists empty.
     */
    val MUTATION_TYPE = ObjectTypeDefinition("Mutation", emptyList(), emptyList(), emptyList())
}
