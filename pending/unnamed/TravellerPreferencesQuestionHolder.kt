package unnamed

/**
 * A single shared definition named TravellerPreferencesQuestion, built from three empty lists.
 */
public object TravellerPreferencesQuestionHolder {
    public val travellerPreferencesQuestion: ObjectTypeDefinition = ObjectTypeDefinition(
        "TravellerPreferencesQuestion",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
