package unnamed

/**
 * Holds the questionnaire submission result and prints it in the Data(...) form.
 */
data class SubmitVisitorTravellerPreferencesData(val submitVisitorTravellerPreferencesQuestionnaire: TravellerPreferencesSubmitResult) : CreateWishlistEvent {
  override fun toString(): String =
    "Data(submitVisitorTravellerPreferencesQuestionnaire=$submitVisitorTravellerPreferencesQuestionnaire)"
}
