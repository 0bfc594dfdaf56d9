// Library copy of the InMobile device-security SDK's device registration API step (a device token only for InAuthenticate); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

class RegisterDeviceContinuation(
    val requests: ApiRequests,
    val deviceToken: String?,
    val parameters: Map<String, String>?,
    val forInAuthenticate: Boolean,
) {

    /**
     * Enrolls the device; the token is only passed along for in-authenticate requests.
     */
    suspend fun run(): Any? {
        // A token without forInAuthenticate is rejected before any API call is made.
        if (!forInAuthenticate && deviceToken != null) {
            throw InvalidParameterException("deviceToken should not be specified unless forInAuthenticate=true")
        }
        val core = requests.getApiCore()
        // Outside in-authenticate no enrollment options are sent; inside, the token may still be
        // null.
        val enrollmentOptions = if (forInAuthenticate) InAuthenticateEnrollment(deviceToken) else null
        return core.enroll(26457, parameters, enrollmentOptions)
    }
}
