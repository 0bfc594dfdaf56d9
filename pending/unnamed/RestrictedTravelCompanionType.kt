package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Only the third list is non-empty, and it holds just BaseTravelCompanionType.
 */
val RestrictedTravelCompanionType: ObjectType = ObjectType.Builder(
    "RestrictedTravelCompanion",
).keyFields(
    emptyList(),
).interfaces(
    listOf(BaseTravelCompanionType),
).embeddedFields(
    emptyList(),
).build(
)
