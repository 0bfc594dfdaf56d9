package unnamed

object TravellerPreferencesAnswerHolder {

    /**
     * One shared definition whose three lists are all empty.
     */
    val travellerPreferencesAnswer: ObjectTypeDefinition = ObjectTypeDefinition("TravellerPreferencesAnswer", emptyList(), emptyList(), emptyList())
}
