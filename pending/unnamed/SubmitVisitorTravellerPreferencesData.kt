package unnamed

import com.apollographql.apollo.api.Mutation

/** The submitVisitorTravellerPreferencesQuestionnaire mutation's data (SubmitQuestionnaireAdapter reads it). */
data class SubmitVisitorTravellerPreferencesData(
    val submitVisitorTravellerPreferencesQuestionnaire: TravellerPreferencesSubmitResult,
) : Mutation.Data
