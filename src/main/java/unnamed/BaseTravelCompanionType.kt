/*
 * Holds one InterfaceType named BaseTravelCompanion, built with no key fields, parent interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType

internal object BaseTravelCompanionType {
    @JvmField
    val BASE_TRAVEL_COMPANION = InterfaceType.Builder(
        "BaseTravelCompanion",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
}
