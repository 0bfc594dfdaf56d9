package unnamed

object RegisterOrUpdatePushTokenResultType {
    /**
     * Schema object type with no fields, directives or interfaces; only the name is used.
     */
    val registerOrUpdatePushTokenResult: ObjectTypeDefinition = ObjectTypeDefinition(
        name = "RegisterOrUpdatePushTokenResult",
        definitions = emptyList(),
        directives = emptyList(),
        implements = emptyList(),
    )
}
