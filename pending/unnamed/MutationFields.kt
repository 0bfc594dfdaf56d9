package unnamed

object MutationFields {
    /**
     * Each variable name is passed twice, once as the value and once after the "name" label.
     */
    val accessTokenField: OperationVariable = MiscUtils2.createVariable(
        "accessToken",
        "name",
        "accessToken"
    )

    val inputField: OperationVariable = MiscUtils2.createVariable(
        "input",
        "name",
        "input"
    )

    val emailField: OperationVariable = MiscUtils2.createVariable(
        "email",
        "name",
        "email"
    )

    val tokenField: OperationVariable = MiscUtils2.createVariable(
        "token",
        "name",
        "token"
    )

    /**
     * The Mutation root type, with all three lists left empty.
     */
    val mutationType: ObjectTypeDefinition = ObjectTypeDefinition(
        "Mutation",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
