// Library copy of the InMobile device-security SDK's API step that checks the request list for null, then hands it on; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

class RequestListLambda(
    private val repository: BookingSource,
    private val source: String,
    private val requests: List<*>?
) {
    suspend operator fun invoke(): Any? {
        // Only null is rejected here; an empty list is passed on to dispatch.
        if (requests == null) {
            throw InvalidParameterException("Request list is null or empty")
        }
        return repository.dispatch(96608, requests, source)
    }
}
