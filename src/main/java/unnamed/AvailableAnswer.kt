/*
 * Pairs a response __typename with its traveller-preference answer attributes.
 */
package unnamed

data class AvailableAnswer(
    val __typename: String,
    val travellerPreferencesAnswerAttributes: TravelPrefsAnswerDto
)
