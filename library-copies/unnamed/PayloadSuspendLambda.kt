// Library copy of the InMobile device-security SDK's API step that checks the server payload for null, then hands it on; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

class PayloadSuspendLambda(
    private val repository: BookingSource,
    private val payload: ByteArray?
) {
    suspend operator fun invoke(): Any? {
        // Only null is rejected; an empty array is passed on to dispatch.
        if (payload == null) {
            throw InvalidParameterException("The payload from the server is null or empty")
        }
        return repository.dispatch(51789, payload)
    }
}
