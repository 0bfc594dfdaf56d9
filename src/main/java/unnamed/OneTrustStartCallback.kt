package unnamed

import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The callback OneTrustInitializer hands the consent SDK's start: resumes the waiting start with its answer. */
class OneTrustStartCallback(private val continuation: Continuation<OneTrustResult>) : OTCallback {
    override fun onSuccess(response: OTResponse) {
        continuation.resume(OneTrustSuccess(response))
    }

    override fun onFailure(response: OTResponse) {
        continuation.resume(OneTrustFailure(response))
    }
}
