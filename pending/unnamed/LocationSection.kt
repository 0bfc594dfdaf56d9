package unnamed

/**
 * Held once in the object, so every reference shares this instance.
 */
object LocationSection {
    public val location: SchemaObjectType =
        SchemaObjectType(
            "Location",
            emptyList(),
            emptyList(),
            emptyList(),
        )
}
