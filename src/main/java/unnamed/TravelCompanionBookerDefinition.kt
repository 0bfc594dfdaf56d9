package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Declares TravelCompanionBooker with the BaseTravelCompanion interface as the only entry in its third list.
 */
object TravelCompanionBookerDefinition {
    @JvmField
    val type: ObjectType = ObjectType.Builder(
        "TravelCompanionBooker",
    ).keyFields(
        emptyList(),
    ).interfaces(
        listOf(BaseTravelCompanionType.BASE_TRAVEL_COMPANION),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
