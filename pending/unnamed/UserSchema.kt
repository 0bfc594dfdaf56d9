package unnamed

/**
 * Created once, on first access of this object.
 */
object UserSchema {

    val INPUT_NAME: ArgumentDefinition = MiscUtils2.createArgument(
        "input",
        "name",
        "input"
    )

    val ID_NAME: ArgumentDefinition = MiscUtils2.createArgument(
        "id",
        "name",
        "id"
    )

    val USER_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
        "User",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
