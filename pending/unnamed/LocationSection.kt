package unnamed

import com.apollographql.apollo.api.InterfaceType

/**
 * Held once in the object, so every reference shares this instance.
 */
object LocationSection {
    public val location: InterfaceType =
        InterfaceType.Builder(
            "Location").keyFields(
            emptyList()).interfaces(
            emptyList()).embeddedFields(
            emptyList(),
        ).build()
}
