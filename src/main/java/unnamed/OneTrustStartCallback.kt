package unnamed

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The callback OneTrustInitializer hands the consent SDK's start: a success puts the start's data
 * into the consent manager's status (OneTrustInitialized), then the waiting start is resumed with
 * its answer.
 */
class OneTrustStartCallback(
    private val consentManager: ConsentManager,
    private val continuation: Continuation<OneTrustResult>,
) : OTCallback {
    override fun onSuccess(response: OTResponse) {
        consentManager.consentState.value = OneTrustInitialized(response.responseData)
        continuation.resume(OneTrustSuccess(response))
    }

    override fun onFailure(response: OTResponse) {
        continuation.resume(OneTrustFailure(response))
    }
}
