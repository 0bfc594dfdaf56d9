package unnamed

import com.velvizo.android.viatorql.dtos.profile.ProfileResponse

import kotlinx.coroutines.flow.firstOrNull

// DelegatingHelper's isFlagSet (the CRM e-mail subscription read of the user profile), moved out unchanged as an
// extension: it needs ContinueCheckoutCoroutine (kind 17) and the app's result type's valueOrNull, which no file
// holds yet, so DelegatingHelper can enter the build without it. Its caller (EmailNotificationsLambda,
// useCase.isFlagSet()) keeps the same call form.
suspend fun DelegatingHelper.isFlagSet(): Boolean {
    var flowAllowed = false
    val accountType = LoadRequest(false, false, true)

    val state = SuspendTask(accountType, 3)
    val fetcher2 = ConnectionFactory(state)
    val fetched2 = fetcher2.scopedFlow(
        ContinueCheckoutCoroutine(this, null, 17)
    )

    // Only the first emission is read. A missing response, a failure, no user or a null flag
    // all give false.
    val response = fetched2.firstOrNull() as ApiResult<*>?
    val profileResponse: ProfileResponse? =
        response?.valueOrNull() as ProfileResponse?

    val user = profileResponse?.user

    flowAllowed = user?.subscribeToCrmEmails ?: flowAllowed

    return flowAllowed
}
