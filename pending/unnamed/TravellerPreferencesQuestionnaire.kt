package unnamed

/**
 * Type definition named TravellerPreferencesQuestionnaire, built with three empty lists.
 */
object TravellerPreferencesQuestionnaire {
    val questionnaireType: ObjectTypeDefinition = ObjectTypeDefinition(
        "TravellerPreferencesQuestionnaire",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
