package unnamed

abstract class LocationSuggestionsDefaults {
    companion object {
        /**
         * Exposed as a static field to Java. The type has no fields, interfaces or directives.
         */
        @JvmField
        val ObjectTypeDefinition: ObjectTypeDefinition = ObjectTypeDefinition(
            name = "LocationSuggestionsResult",
            fields = emptyList(),
            interfaces = emptyList(),
            directives = emptyList()
        )
    }
}
