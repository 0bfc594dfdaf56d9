// Stand-in for the consent SDK's start callback (see OTPublishersHeadlessSDK.kt).
package com.lansano.otpublishers.headless.Public

/** Told once whether a start of the consent SDK succeeded. */
interface OTCallback {
    fun onSuccess(response: OTResponse)

    fun onFailure(response: OTResponse)
}

/** What a start answered: a code, a message and the domain's data (JSON) it started with. */
class OTResponse(val responseCode: Int, val responseMessage: String, val responseData: String? = null)
