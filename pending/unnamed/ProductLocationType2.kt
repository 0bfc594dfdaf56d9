package unnamed

import com.apollographql.apollo.api.ObjectType

internal object ProductLocationType2 {
    /**
     * Declares ProductLocation with no key or embedded fields and a single interface.
     */
    val TYPE =
        ObjectType.Builder(
            name = "ProductLocation",
        ).interfaces(
            listOf(LocationSection.location),
        ).build(
        )
}
