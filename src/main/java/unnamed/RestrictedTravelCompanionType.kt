/*
 * Declares the GraphQL object type RestrictedTravelCompanion, which implements BaseTravelCompanion
 * and has no key or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

val RestrictedTravelCompanionType: ObjectType = ObjectType.Builder(
    "RestrictedTravelCompanion",
).keyFields(
    emptyList(),
).interfaces(
    listOf(BaseTravelCompanionType.BASE_TRAVEL_COMPANION),
).embeddedFields(
    emptyList(),
).build(
)
