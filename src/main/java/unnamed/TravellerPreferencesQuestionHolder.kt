package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the schema type TravellerPreferencesQuestion, with no key fields, interfaces or embedded
 * fields, built once.
 */
public object TravellerPreferencesQuestionHolder {
    public val travellerPreferencesQuestion: ObjectType = ObjectType.Builder(
        "TravellerPreferencesQuestion",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
