package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the Apollo ObjectType for TravellerPreferencesQuestionnaire, declared with no key fields,
 * interfaces or embedded fields.
 */
object TravellerPreferencesQuestionnaire {
    val questionnaireType: ObjectType = ObjectType.Builder(
        "TravellerPreferencesQuestionnaire",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
