package unnamed

object PaxRules {
    /**
     * Declares the PaxRules type with no fields, directives or interfaces.
     */
    val paxRules = ObjectTypeDefinition(
        name = "PaxRules",
        directives = emptyList(),
        fields = emptyList(),
        implementsInterfaces = emptyList(),
    )
}
