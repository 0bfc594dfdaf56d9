package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The travel preferences use case (MultiRoleHolder kind 14, OnboardingViewModel's travelPrefsUseCase) as the
// onboarding questionnaire calls it: over the visitor's repository (binding 96), whose Apollo service runs the
// visitor's questionnaire operations (the app names the visitor in each request's headers).

private val MultiRoleHolder.service: ApolloOperationRunner get() = (primary as VisitorRepository).service.apolloService

/** The visitor's questionnaire (visitorTravellerPreferencesQuestionnaire), through its flow provider (MultiRoleHolder kind 13). */
fun MultiRoleHolder.getQuestionnaire(): Flow<VisitorTravellerPreferencesQuestionnaire?> =
    MultiRoleHolder(service).getFlow().map { (it as VisitorTravellerPreferencesQuery.Data).visitorTravellerPreferencesQuestionnaire }

/** Sends the references of the answers the visitor picked (submitVisitorTravellerPreferencesQuestionnaire). */
fun MultiRoleHolder.submitQuestionnaire(answerRefs: List<String>): Flow<TravellerPreferencesSubmitResult> {
    val input = SubmitVisitorTravellerPreferencesQuestionnaireInput(ArrayList(answerRefs))
    return ResultFlow(service.mutate(SubmitVisitorTravellerPreferencesQuestionnaireMutation(input), null), 0)
        .map { (it as SubmitVisitorTravellerPreferencesData).submitVisitorTravellerPreferencesQuestionnaire }
}

/** Stores where the visitor is going (updateVisitorDestinationPreference), through its flow provider (WishlistRepository.getFlow). */
fun MultiRoleHolder.updateDestinationPreference(destinationId: String): Flow<TravellerPreferencesSubmitResult> {
    val repository = (primary as VisitorRepository).service
    val provider = WishlistRepository(0).apply {
        delegate = repository.apolloService
        baseUrlFlag = UpdateVisitorDestinationPreferenceMutation(UpdateVisitorDestinationPreferenceInput(destinationId))
        settings = repository.errorHandlerProvider
    }
    return provider.getFlow().map { (it as UpdateDestinationData).updateVisitorDestinationPreference }
}

/** The places matching what the visitor typed (locationSuggestions, as the search screens ask it). */
fun MultiRoleHolder.searchDestinations(query: String): Flow<List<GeoLocationSource>> =
    service.query(LocationSuggestionsQuery(LocationSuggestionsInput(query)), null)
        .map { response -> response.data?.locationSuggestions?.results.orEmpty().map { it.geoLocationAttributes } }
