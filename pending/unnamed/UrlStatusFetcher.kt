/*
 * Runs an EmailSignInLinkQuery built from the app config base URL and url, and returns its
 * emailSignInLink flag as a Result. Any exception thrown while building or awaiting the call, such
 * as a malformed base URL, becomes a failed Result.
 */
package unnamed

import java.net.URL

internal class UrlStatusFetcher(
    private val authRepository: AuthServiceImpl,
    private val url: String?
) {

    suspend fun fetch(): Result<Boolean> = runCatching {
        val appConfigUrl = URL(authRepository.appConfig.getBaseUrl())
        // If the provider is not a TravelPrefsProvider, this cast throws, and the call fails.
        val travelPrefsProvider = authRepository.travelPrefsProvider as TravelPrefsProvider
        val apolloCall = authRepository.apolloService.execute(
            EmailSignInLinkQuery(EmailSignInLinkInput(appConfigUrl, url)),
            ProviderCallback(travelPrefsProvider, 20)
        )

        // Missing data or a null emailSignInLink flag both count as false.
        apolloCall.awaitResponse().data?.let {
            EmailSignInLinkResponse(
                it.emailSignInLink ?: false
            )
        }?.successful ?: false
    }
}
