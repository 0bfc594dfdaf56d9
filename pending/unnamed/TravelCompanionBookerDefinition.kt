package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Declares TravelCompanionBooker with TravelCompanionType as the only entry in its third list.
 */
object TravelCompanionBookerDefinition {
    @JvmField
    val type: ObjectType = ObjectType.Builder(
        "TravelCompanionBooker",
    ).keyFields(
        emptyList(),
    ).interfaces(
        listOf(TravelCompanionType.type),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
