package unnamed

import kotlinx.coroutines.flow.first

/** The answer to a password-reset request: accepted, or refused with the backend's error code. */
sealed class ForgotPasswordOutcome {
    object Success : ForgotPasswordOutcome()

    class Failure(val code: String?) : ForgotPasswordOutcome()

    fun handle(onSuccess: () -> Unit, onFailure: Failure.() -> Unit) {
        when (this) {
            is Success -> onSuccess()
            is Failure -> onFailure()
        }
    }
}

/**
 * ForgotPasswordViewModel's forgotPasswordUseCase(email): the service module's createAccountRecovery
 * holds the forgot-password repository (a ServiceRepository over the AuthRequestFactory), whose
 * Apollo runner sends ForgotPasswordMutation. A refused request carries the first error's
 * details.type as its code (as GraphQLErrorMapper reads it); a failed call or success = false
 * carries none.
 */
suspend operator fun BackoffPolicy2.invoke(email: String): ForgotPasswordOutcome {
    val dependencies = (target as ServiceRepository).service as AuthRequestFactory
    val response = try {
        dependencies.apolloService.mutate(ForgotPasswordMutation(email), dependencies.errorHandlerProvider::handleError).first()
    } catch (e: Exception) {
        return ForgotPasswordOutcome.Failure(null)
    }
    if (response.data?.forgotPassword?.success == true) return ForgotPasswordOutcome.Success
    val code = (response.errors?.firstOrNull()?.extensions?.get("details") as? Map<*, *>)?.get("type")?.toString()
    return ForgotPasswordOutcome.Failure(code)
}
