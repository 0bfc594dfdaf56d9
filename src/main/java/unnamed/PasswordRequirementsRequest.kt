package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The password requirements request (PasswordRequirementsSource.requirementsFlow): the
 * memberPasswordRequirements query takes no variables, so one request stands for every call.
 */
object PasswordRequirementsRequest

/**
 * The password requirements' network fetcher: runs MemberPasswordRequirementsQuery through the
 * Apollo service and hands on its answer as the cached PasswordRequirementsResponse.
 */
class PasswordRequirementsFetcher(
    private val apolloService: ApolloService,
    @Suppress("UNUSED_PARAMETER") request: PasswordRequirementsRequest,
) : FlowSource2 {
    // chosen: not shown in the code (the operation tag ResultFlow keeps)
    override fun getFlow(): Flow<*> = ResultFlow(apolloService.query(MemberPasswordRequirementsQuery(), null), 10)
        .map { (it as MemberPasswordRequirementsData).memberPasswordRequirements.toPasswordRequirementsResponse() }
}

/** The query's answer as PasswordRequirementsResponse (rules, disallowed phrases, their message). */
fun MemberPasswordRequirementsData.MemberPasswordRequirements.toPasswordRequirementsResponse() =
    PasswordRequirementsResponse(
        rules.map { PasswordRuleResponse(it.description, it.matchingRegex, it.ruleId) },
        disallowedPhrases.orEmpty(),
        disallowedPhraseTranslation,
    )
