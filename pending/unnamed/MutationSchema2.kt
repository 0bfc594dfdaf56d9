package unnamed

/**
 * Argument definitions and the Mutation object type, built once.
 */
object MutationSchema2 {
    val reviewRefField = MiscUtils2.createArgument("reviewRef", "name", "reviewRef")
    val reasonRefField = MiscUtils2.createArgument("reasonRef", "name", "reasonRef")
    val commentField = MiscUtils2.createArgument("comment", "name", "comment")
    val mediaRefField = MiscUtils2.createArgument("mediaRef", "name", "mediaRef")
    /**
     * Same names as reasonRefField and commentField, but built as separate instances.
     */
    val reasonRefAltField = MiscUtils2.createArgument("reasonRef", "name", "reasonRef")
    val commentAltField = MiscUtils2.createArgument("comment", "name", "comment")

    /**
     * Mutation is declared with all three lists empty.
     */
    val mutationType = ObjectTypeDefinition("Mutation", emptyList(), emptyList(), emptyList())
}
