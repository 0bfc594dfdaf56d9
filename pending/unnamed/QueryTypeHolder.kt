package unnamed

/**
 * A single shared "Query" type definition with three empty lists. JvmField exposes it as a static
 * field.
 */
object QueryTypeHolder {
    @JvmField
    val queryType: ObjectTypeDefinition = ObjectTypeDefinition(
        "Query",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
