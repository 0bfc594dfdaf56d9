package unnamed

import com.lansano.otpublishers.headless.Public.OTResponse

/** How a start of the consent SDK ended, as OneTrustInitializer waits for it. */
sealed class OneTrustResult(val response: OTResponse)

/** The SDK started: OneTrustInitializer starts it no more. */
class OneTrustSuccess(response: OTResponse) : OneTrustResult(response)

/** The SDK did not start: the next user id tries again. */
class OneTrustFailure(response: OTResponse) : OneTrustResult(response)
