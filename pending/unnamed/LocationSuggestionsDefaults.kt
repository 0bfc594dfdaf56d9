package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class LocationSuggestionsDefaults {
    companion object {
        /**
         * Exposed as a static field to Java. The type has no fields, interfaces or directives.
         */
        @JvmField
        val locationSuggestionsResult: ObjectType = ObjectType.Builder(
            name = "LocationSuggestionsResult",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
    }
}
